/*
 * Converts AccountKeyPackageInventoryFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountKeyPackageInventoryFfi : FfiConverterRustBuffer<AccountKeyPackageInventoryFfi> {
    override fun read(buf: ByteBuffer) = AccountKeyPackageInventoryFfi()

    override fun allocationSize(value: AccountKeyPackageInventoryFfi) = 0UL

    override fun write(value: AccountKeyPackageInventoryFfi, buf: ByteBuffer) {
    }
}
