/*
 * Converts ExportSecretAckFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeExportSecretAckFfi : FfiConverterRustBuffer<ExportSecretAckFfi> {
    override fun read(buf: ByteBuffer) = ExportSecretAckFfi()

    override fun allocationSize(value: ExportSecretAckFfi) = 0UL

    override fun write(value: ExportSecretAckFfi, buf: ByteBuffer) {
    }
}
