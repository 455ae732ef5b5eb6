/*
 * Encodes WipeOutcomeFfi, a summary made of counts, failure lists, a nested cleanup report and a
 * flag, as a run of fields in a byte buffer. Each field goes to its own converter, and read,
 * allocationSize and write keep one fixed order, since fields are found only by position.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeWipeOutcomeFfi: FfiConverterRustBuffer<WipeOutcomeFfi> {
    override fun read(buf: ByteBuffer): WipeOutcomeFfi {
        // The three UInt fields sit at the first, third and sixth positions; any other arrangement
        // would still compile but would give the counts to the wrong fields.
        return WipeOutcomeFfi(
            FfiConverterUInt.read(buf),
            FfiConverterSequenceTypeGroupLeaveFailureFfi.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterSequenceTypeRelayFailureFfi.read(buf),
            FfiConverterTypeLocalCleanupReportFfi.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: WipeOutcomeFfi) = (
            FfiConverterUInt.allocationSize(value.`groupsLeft`) +
            FfiConverterSequenceTypeGroupLeaveFailureFfi.allocationSize(value.`groupLeaveFailures`) +
            FfiConverterUInt.allocationSize(value.`keyPackagesDeleted`) +
            FfiConverterSequenceTypeRelayFailureFfi.allocationSize(value.`keyPackageFailures`) +
            FfiConverterTypeLocalCleanupReportFfi.allocationSize(value.`localCleanup`) +
            FfiConverterUInt.allocationSize(value.`groupsLeftToSiblings`) +
            FfiConverterBoolean.allocationSize(value.`siblingsNotReached`)
    )

    override fun write(value: WipeOutcomeFfi, buf: ByteBuffer) {
            FfiConverterUInt.write(value.`groupsLeft`, buf)
            FfiConverterSequenceTypeGroupLeaveFailureFfi.write(value.`groupLeaveFailures`, buf)
            FfiConverterUInt.write(value.`keyPackagesDeleted`, buf)
            FfiConverterSequenceTypeRelayFailureFfi.write(value.`keyPackageFailures`, buf)
            // localCleanup is written inline between the relay failure list and
            // groupsLeftToSiblings.
            FfiConverterTypeLocalCleanupReportFfi.write(value.`localCleanup`, buf)
            FfiConverterUInt.write(value.`groupsLeftToSiblings`, buf)
            FfiConverterBoolean.write(value.`siblingsNotReached`, buf)
    }
}
