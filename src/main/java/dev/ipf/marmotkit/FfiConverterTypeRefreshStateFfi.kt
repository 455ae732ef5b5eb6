/*
 * Converts RefreshStateFfi, which carries no fields, to and from zero bytes, whatever the value
 * type it stands for.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public class FfiConverterTypeRefreshStateFfi<T> : FfiConverterRustBuffer<RefreshStateFfi<T>> {
    override fun read(buf: ByteBuffer) = RefreshStateFfi<T>()

    override fun allocationSize(value: RefreshStateFfi<T>) = 0UL

    override fun write(value: RefreshStateFfi<T>, buf: ByteBuffer) {
    }
}
