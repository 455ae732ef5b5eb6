/*
 * Converts one onboarding step's state to and from the byte buffer by chaining the per-field
 * converters: its step, status, findings, actions and optional checkedAt value. Read, size and
 * write all follow the same five-field order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeOnboardingStepStateFfi: FfiConverterRustBuffer<OnboardingStepStateFfi> {
    override fun read(buf: ByteBuffer): OnboardingStepStateFfi {
        return OnboardingStepStateFfi(
            FfiConverterTypeOnboardingStepFfi.read(buf),
            FfiConverterTypeOnboardingStatusFfi.read(buf),
            FfiConverterSequenceTypeOnboardingFindingFfi.read(buf),
            FfiConverterSequenceTypeOnboardingActionFfi.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    /**
     * Step and status each add a fixed 4 bytes from the enum converters. The findings, actions and
     * checkedAt sizes vary with the value.
     */
    override fun allocationSize(value: OnboardingStepStateFfi): ULong = (
            FfiConverterTypeOnboardingStepFfi.allocationSize(value.step) +
            FfiConverterTypeOnboardingStatusFfi.allocationSize(value.status) +
            FfiConverterSequenceTypeOnboardingFindingFfi.allocationSize(value.findings) +
            FfiConverterSequenceTypeOnboardingActionFfi.allocationSize(value.actions) +
            FfiConverterOptionalULong.allocationSize(value.checkedAt)
    )

    /**
     * Write order must mirror the constructor order used in read; swapping findings and actions
     * would decode each list with the other's converter.
     */
    override fun write(value: OnboardingStepStateFfi, buf: ByteBuffer) {
        FfiConverterTypeOnboardingStepFfi.write(value.step, buf)
        FfiConverterTypeOnboardingStatusFfi.write(value.status, buf)
        FfiConverterSequenceTypeOnboardingFindingFfi.write(value.findings, buf)
        FfiConverterSequenceTypeOnboardingActionFfi.write(value.actions, buf)
        FfiConverterOptionalULong.write(value.checkedAt, buf)
    }
}
