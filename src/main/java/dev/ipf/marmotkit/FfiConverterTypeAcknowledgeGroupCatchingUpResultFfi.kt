/*
 * Converts AcknowledgeGroupCatchingUpResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAcknowledgeGroupCatchingUpResultFfi : FfiConverterRustBuffer<AcknowledgeGroupCatchingUpResultFfi> {
    override fun read(buf: ByteBuffer) = AcknowledgeGroupCatchingUpResultFfi()

    override fun allocationSize(value: AcknowledgeGroupCatchingUpResultFfi) = 0UL

    override fun write(value: AcknowledgeGroupCatchingUpResultFfi, buf: ByteBuffer) {
    }
}
