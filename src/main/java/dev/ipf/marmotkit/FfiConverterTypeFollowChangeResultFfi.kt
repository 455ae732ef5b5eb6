/*
 * Converts FollowChangeResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeFollowChangeResultFfi : FfiConverterRustBuffer<FollowChangeResultFfi> {
    override fun read(buf: ByteBuffer) = FollowChangeResultFfi()

    override fun allocationSize(value: FollowChangeResultFfi) = 0UL

    override fun write(value: FollowChangeResultFfi, buf: ByteBuffer) {
    }
}
