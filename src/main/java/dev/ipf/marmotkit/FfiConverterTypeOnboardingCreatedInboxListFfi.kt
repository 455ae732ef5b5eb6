/*
 * Serializes the record of a created inbox list: a list of relay strings, an event id string and a
 * publishedAt unsigned 64-bit value, always in that order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeOnboardingCreatedInboxListFfi: FfiConverterRustBuffer<OnboardingCreatedInboxListFfi> {
    override fun read(buf: ByteBuffer): OnboardingCreatedInboxListFfi {
        return OnboardingCreatedInboxListFfi(
            FfiConverterSequenceString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: OnboardingCreatedInboxListFfi): ULong {
        return FfiConverterSequenceString.allocationSize(value.relays) +
                FfiConverterString.allocationSize(value.eventId) +
                FfiConverterULong.allocationSize(value.publishedAt)
    }

    /**
     * The order relays, eventId, publishedAt must mirror read, because the buffer holds the values
     * back to back with no field markers. A swap would make read misinterpret the bytes instead of
     * failing cleanly.
     */
    override fun write(value: OnboardingCreatedInboxListFfi, buf: ByteBuffer) {
        FfiConverterSequenceString.write(value.relays, buf)
        FfiConverterString.write(value.eventId, buf)
        FfiConverterULong.write(value.publishedAt, buf)
    }
}
