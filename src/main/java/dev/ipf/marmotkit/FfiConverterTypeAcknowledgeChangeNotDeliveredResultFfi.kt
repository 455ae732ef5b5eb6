/*
 * Converts AcknowledgeChangeNotDeliveredResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAcknowledgeChangeNotDeliveredResultFfi : FfiConverterRustBuffer<AcknowledgeChangeNotDeliveredResultFfi> {
    override fun read(buf: ByteBuffer) = AcknowledgeChangeNotDeliveredResultFfi()

    override fun allocationSize(value: AcknowledgeChangeNotDeliveredResultFfi) = 0UL

    override fun write(value: AcknowledgeChangeNotDeliveredResultFfi, buf: ByteBuffer) {
    }
}
