/*
 * Converts PeriodicMaintenanceReceiptFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypePeriodicMaintenanceReceiptFfi : FfiConverterRustBuffer<PeriodicMaintenanceReceiptFfi> {
    override fun read(buf: ByteBuffer) = PeriodicMaintenanceReceiptFfi()

    override fun allocationSize(value: PeriodicMaintenanceReceiptFfi) = 0UL

    override fun write(value: PeriodicMaintenanceReceiptFfi, buf: ByteBuffer) {
    }
}
