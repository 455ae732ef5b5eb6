/*
 * Encodes and decodes OnboardingOptionsFfi as three string sequences followed by two booleans. All
 * three methods use the same order, so both sides of the FFI agree on where each field starts.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeOnboardingOptionsFfi: FfiConverterRustBuffer<OnboardingOptionsFfi> {
    override fun read(buf: ByteBuffer): OnboardingOptionsFfi {
        return OnboardingOptionsFfi(
            defaultRelays = FfiConverterSequenceString.read(buf),
                discoveryRelays = FfiConverterSequenceString.read(buf),
                inboxRelays = FfiConverterSequenceString.read(buf),
                createMissingInboxList = FfiConverterBoolean.read(buf),
                passDeviceNoticeWhenNoneFound = FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The total grows with the number and length of relay strings in the three lists.
     */
    override fun allocationSize(value: OnboardingOptionsFfi) = (
            FfiConverterSequenceString.allocationSize(value.defaultRelays) +
                    FfiConverterSequenceString.allocationSize(value.discoveryRelays) +
                    FfiConverterSequenceString.allocationSize(value.inboxRelays) +
                    FfiConverterBoolean.allocationSize(value.createMissingInboxList) +
                    FfiConverterBoolean.allocationSize(value.passDeviceNoticeWhenNoneFound)
            )

    override fun write(value: OnboardingOptionsFfi, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.defaultRelays, buf)
        FfiConverterSequenceString.write(value.discoveryRelays, buf)
        // The lists are written in the order defaultRelays, discoveryRelays, inboxRelays; swapping
        // two of them would not fail when read, but would put each list into the wrong field.
        FfiConverterSequenceString.write(value.inboxRelays, buf)
        FfiConverterBoolean.write(value.createMissingInboxList, buf)
        // The two flags follow the lists in a fixed order, and swapping them would also go
        // unnoticed when decoded.
        FfiConverterBoolean.write(value.passDeviceNoticeWhenNoneFound, buf)
    }
}
