/*
 * Converts AdminWriteResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAdminWriteResultFfi : FfiConverterRustBuffer<AdminWriteResultFfi> {
    override fun read(buf: ByteBuffer) = AdminWriteResultFfi()

    override fun allocationSize(value: AdminWriteResultFfi) = 0UL

    override fun write(value: AdminWriteResultFfi, buf: ByteBuffer) {
    }
}
