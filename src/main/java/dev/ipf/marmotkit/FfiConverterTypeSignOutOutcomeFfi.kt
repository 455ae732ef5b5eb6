/*
 * Encodes a SignOutOutcomeFfi as its three fields in sequence, each handled by the converter for
 * its type: keyPackagesDeleted, the keyPackageFailures list, then localCleanup. allocationSize
 * reports the sum of the three field sizes. read, allocationSize and write must all walk the
 * fields in this same order, or the bytes fall out of step.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeSignOutOutcomeFfi: FfiConverterRustBuffer<SignOutOutcomeFfi> {
    override fun read(buf: ByteBuffer): SignOutOutcomeFfi {
        return SignOutOutcomeFfi(
            FfiConverterUInt.read(buf),
            FfiConverterSequenceTypeRelayFailureFfi.read(buf),
            FfiConverterTypeLocalCleanupReportFfi.read(buf),
        )
    }

    override fun allocationSize(value: SignOutOutcomeFfi) = (
            FfiConverterUInt.allocationSize(value.`keyPackagesDeleted`) +
            FfiConverterSequenceTypeRelayFailureFfi.allocationSize(value.`keyPackageFailures`) +
            FfiConverterTypeLocalCleanupReportFfi.allocationSize(value.`localCleanup`)
    )

    override fun write(value: SignOutOutcomeFfi, buf: ByteBuffer) {
            FfiConverterUInt.write(value.`keyPackagesDeleted`, buf)
            FfiConverterSequenceTypeRelayFailureFfi.write(value.`keyPackageFailures`, buf)
            FfiConverterTypeLocalCleanupReportFfi.write(value.`localCleanup`, buf)
    }
}
