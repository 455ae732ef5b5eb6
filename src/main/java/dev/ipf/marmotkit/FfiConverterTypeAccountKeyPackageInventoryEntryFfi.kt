/*
 * Converts an inventory entry to and from a byte buffer as its key-package record followed by its
 * local state, handing each field to that field's own converter. read, write and allocationSize
 * must all keep this same two-field order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountKeyPackageInventoryEntryFfi : FfiConverterRustBuffer<AccountKeyPackageInventoryEntryFfi> {
    override fun read(buf: ByteBuffer) = AccountKeyPackageInventoryEntryFfi(
        FfiConverterTypeAccountKeyPackageFfi.read(buf),
        FfiConverterTypeAccountKeyPackageLocalStateFfi.read(buf),
    )

    override fun allocationSize(value: AccountKeyPackageInventoryEntryFfi) = (
            FfiConverterTypeAccountKeyPackageFfi.allocationSize(value.record) +
            FfiConverterTypeAccountKeyPackageLocalStateFfi.allocationSize(value.localState)
    )

    override fun write(value: AccountKeyPackageInventoryEntryFfi, buf: ByteBuffer) {
        FfiConverterTypeAccountKeyPackageFfi.write(value.record, buf)
        FfiConverterTypeAccountKeyPackageLocalStateFfi.write(value.localState, buf)
    }
}
