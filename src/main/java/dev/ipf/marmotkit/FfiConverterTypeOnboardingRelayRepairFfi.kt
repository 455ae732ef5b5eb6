/*
 * Encodes and decodes OnboardingRelayRepairFfi, which holds a repair mode, original and proposed
 * content, lists of tags before and after, and a list of tag changes. Each field goes through its
 * type's converter, and read, allocationSize and write follow one fixed order that defines the
 * byte layout.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeOnboardingRelayRepairFfi: FfiConverterRustBuffer<OnboardingRelayRepairFfi> {
    override fun read(buf: ByteBuffer): OnboardingRelayRepairFfi {
        // beforeTags and afterTags share a converter, as do originalContent and proposedContent,
        // so swapping either pair would decode without error but exchange the two values.
        return OnboardingRelayRepairFfi(
            mode = FfiConverterTypeOnboardingRelayRepairModeFfi.read(buf),
                originalEventId = FfiConverterOptionalString.read(buf),
                originalContent = FfiConverterString.read(buf),
                proposedContent = FfiConverterString.read(buf),
                beforeTags = FfiConverterSequenceTypeOnboardingRelayTagFfi.read(buf),
                afterTags = FfiConverterSequenceTypeOnboardingRelayTagFfi.read(buf),
                changes = FfiConverterSequenceTypeOnboardingRelayTagChangeFfi.read(buf),
        )
    }

    /**
     * Most of the size comes from the two strings and three lists, so it grows with the content
     * length and the number of tags and changes.
     */
    override fun allocationSize(value: OnboardingRelayRepairFfi) = (
            FfiConverterTypeOnboardingRelayRepairModeFfi.allocationSize(value.mode) +
                    FfiConverterOptionalString.allocationSize(value.originalEventId) +
                    FfiConverterString.allocationSize(value.originalContent) +
                    FfiConverterString.allocationSize(value.proposedContent) +
                    FfiConverterSequenceTypeOnboardingRelayTagFfi.allocationSize(value.beforeTags) +
                    FfiConverterSequenceTypeOnboardingRelayTagFfi.allocationSize(value.afterTags) +
                    FfiConverterSequenceTypeOnboardingRelayTagChangeFfi.allocationSize(value.changes)
            )

    override fun write(value: OnboardingRelayRepairFfi, buf: ByteBuffer) {
        FfiConverterTypeOnboardingRelayRepairModeFfi.write(value.mode, buf)
        FfiConverterOptionalString.write(value.originalEventId, buf)
        FfiConverterString.write(value.originalContent, buf)
        FfiConverterString.write(value.proposedContent, buf)
        FfiConverterSequenceTypeOnboardingRelayTagFfi.write(value.beforeTags, buf)
        FfiConverterSequenceTypeOnboardingRelayTagFfi.write(value.afterTags, buf)
        FfiConverterSequenceTypeOnboardingRelayTagChangeFfi.write(value.changes, buf)
    }
}
