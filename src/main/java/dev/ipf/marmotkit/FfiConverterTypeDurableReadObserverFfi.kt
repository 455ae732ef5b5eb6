/*
 * Converts DurableReadObserverFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeDurableReadObserverFfi : FfiConverterRustBuffer<DurableReadObserverFfi> {
    override fun read(buf: ByteBuffer) = DurableReadObserverFfi()

    override fun allocationSize(value: DurableReadObserverFfi) = 0UL

    override fun write(value: DurableReadObserverFfi, buf: ByteBuffer) {
    }
}
