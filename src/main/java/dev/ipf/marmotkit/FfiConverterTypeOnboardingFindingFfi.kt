/*
 * Encodes and decodes OnboardingFindingFfi as eight field encodings placed one after another in a
 * ByteBuffer, each handled by the converter for that field's type, including enum converters and a
 * sequence converter for actions. read, allocationSize and write walk the fields in one fixed
 * order, and the layout has no field markers. Reordering the fields in any one method therefore
 * shifts every field that follows.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeOnboardingFindingFfi: FfiConverterRustBuffer<OnboardingFindingFfi> {
    override fun read(buf: ByteBuffer): OnboardingFindingFfi {
        // If an enum converter meets an unknown number for issue, context or declaredCapability,
        // it throws, and the whole record is lost rather than a partial one being returned.
        return OnboardingFindingFfi(
            issue = FfiConverterTypeOnboardingIssueFfi.read(buf),
                endpoint = FfiConverterOptionalString.read(buf),
                context = FfiConverterTypeOnboardingFindingContextFfi.read(buf),
                purpose = FfiConverterTypeOnboardingCheckPurposeFfi.read(buf),
                outcome = FfiConverterTypeOnboardingCheckOutcomeFfi.read(buf),
                declaredCapability = FfiConverterTypeOnboardingRelayCapabilityFfi.read(buf),
                actions = FfiConverterSequenceTypeOnboardingActionFfi.read(buf),
                observedRevision = FfiConverterOptionalULong.read(buf),
        )
    }

    /**
     * Issue, context and declaredCapability each add a fixed 4 bytes, so 12 bytes of the total are
     * constant; endpoint, actions and observedRevision change with their content.
     */
    override fun allocationSize(value: OnboardingFindingFfi) = (
            FfiConverterTypeOnboardingIssueFfi.allocationSize(value.issue) +
                    FfiConverterOptionalString.allocationSize(value.endpoint) +
                    FfiConverterTypeOnboardingFindingContextFfi.allocationSize(value.context) +
                    FfiConverterTypeOnboardingCheckPurposeFfi.allocationSize(value.purpose) +
                    FfiConverterTypeOnboardingCheckOutcomeFfi.allocationSize(value.outcome) +
                    FfiConverterTypeOnboardingRelayCapabilityFfi.allocationSize(value.declaredCapability) +
                    FfiConverterSequenceTypeOnboardingActionFfi.allocationSize(value.actions) +
                    FfiConverterOptionalULong.allocationSize(value.observedRevision)
            )

    override fun write(value: OnboardingFindingFfi, buf: ByteBuffer) {
        FfiConverterTypeOnboardingIssueFfi.write(value.issue, buf)
        // Endpoint is an optional string, so null is written through FfiConverterOptionalString's
        // own encoding and not skipped.
        FfiConverterOptionalString.write(value.endpoint, buf)
        FfiConverterTypeOnboardingFindingContextFfi.write(value.context, buf)
        FfiConverterTypeOnboardingCheckPurposeFfi.write(value.purpose, buf)
        FfiConverterTypeOnboardingCheckOutcomeFfi.write(value.outcome, buf)
        FfiConverterTypeOnboardingRelayCapabilityFfi.write(value.declaredCapability, buf)
        FfiConverterSequenceTypeOnboardingActionFfi.write(value.actions, buf)
        FfiConverterOptionalULong.write(value.observedRevision, buf)
    }
}
