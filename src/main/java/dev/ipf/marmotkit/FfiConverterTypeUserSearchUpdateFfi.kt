/*
 * Converts UserSearchUpdateFfi records to and from a byte buffer field by field: a trigger, two
 * result sequences and a UInt count. read, allocationSize and write walk the fields in the same
 * order, as the buffer holds no field names.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeUserSearchUpdateFfi: FfiConverterRustBuffer<UserSearchUpdateFfi> {
    override fun read(buf: ByteBuffer): UserSearchUpdateFfi {
        // Both result sequences share one converter, so the first read fills newResults and the
        // second fills updatedResults; swapping them would still compile.
        return UserSearchUpdateFfi(
            FfiConverterTypeSearchUpdateTriggerFfi.read(buf),
            FfiConverterSequenceTypeUserDirectorySearchResultFfi.read(buf),
            FfiConverterSequenceTypeUserDirectorySearchResultFfi.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: UserSearchUpdateFfi) = (
            FfiConverterTypeSearchUpdateTriggerFfi.allocationSize(value.`trigger`) +
            FfiConverterSequenceTypeUserDirectorySearchResultFfi.allocationSize(value.`newResults`) +
            FfiConverterSequenceTypeUserDirectorySearchResultFfi.allocationSize(value.`updatedResults`) +
            FfiConverterUInt.allocationSize(value.`totalResultCount`)
    )

    override fun write(value: UserSearchUpdateFfi, buf: ByteBuffer) {
            FfiConverterTypeSearchUpdateTriggerFfi.write(value.`trigger`, buf)
            FfiConverterSequenceTypeUserDirectorySearchResultFfi.write(value.`newResults`, buf)
            FfiConverterSequenceTypeUserDirectorySearchResultFfi.write(value.`updatedResults`, buf)
            FfiConverterUInt.write(value.`totalResultCount`, buf)
    }
}
