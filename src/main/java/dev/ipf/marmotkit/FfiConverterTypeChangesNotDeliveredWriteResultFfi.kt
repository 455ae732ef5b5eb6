/*
 * Converts ChangesNotDeliveredWriteResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeChangesNotDeliveredWriteResultFfi : FfiConverterRustBuffer<ChangesNotDeliveredWriteResultFfi> {
    override fun read(buf: ByteBuffer) = ChangesNotDeliveredWriteResultFfi()

    override fun allocationSize(value: ChangesNotDeliveredWriteResultFfi) = 0UL

    override fun write(value: ChangesNotDeliveredWriteResultFfi, buf: ByteBuffer) {
    }
}
