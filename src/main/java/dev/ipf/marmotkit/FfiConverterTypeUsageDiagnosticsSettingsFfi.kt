/*
 * Moves usage-diagnostics settings across the FFI buffer: the decision enum first, then the policy
 * and registry revision strings, the signed updatedAtMs Long and previouslyEnabled. All three
 * methods must list fields in the same order, since read feeds the constructor positionally.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeUsageDiagnosticsSettingsFfi: FfiConverterRustBuffer<UsageDiagnosticsSettingsFfi> {
    override fun read(buf: ByteBuffer): UsageDiagnosticsSettingsFfi {
        return UsageDiagnosticsSettingsFfi(
            FfiConverterTypeUsageDiagnosticsDecisionFfi.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The decision always adds a fixed 4 bytes, per its converter. The strings contribute variable
     * amounts, so the total depends on the revision text.
     */
    override fun allocationSize(value: UsageDiagnosticsSettingsFfi) = (
            FfiConverterTypeUsageDiagnosticsDecisionFfi.allocationSize(value.decision) +
            FfiConverterString.allocationSize(value.policyRevision) +
            FfiConverterString.allocationSize(value.registryRevision) +
            FfiConverterLong.allocationSize(value.updatedAtMs) +
            FfiConverterBoolean.allocationSize(value.previouslyEnabled)
    )

    override fun write(value: UsageDiagnosticsSettingsFfi, buf: ByteBuffer) {
        FfiConverterTypeUsageDiagnosticsDecisionFfi.write(value.decision, buf)
        FfiConverterString.write(value.policyRevision, buf)
        FfiConverterString.write(value.registryRevision, buf)
        FfiConverterLong.write(value.updatedAtMs, buf)
        FfiConverterBoolean.write(value.previouslyEnabled, buf)
    }
}
