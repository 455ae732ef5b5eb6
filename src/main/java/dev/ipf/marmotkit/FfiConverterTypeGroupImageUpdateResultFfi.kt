/*
 * Converts GroupImageUpdateResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupImageUpdateResultFfi : FfiConverterRustBuffer<GroupImageUpdateResultFfi> {
    override fun read(buf: ByteBuffer) = GroupImageUpdateResultFfi()

    override fun allocationSize(value: GroupImageUpdateResultFfi) = 0UL

    override fun write(value: GroupImageUpdateResultFfi, buf: ByteBuffer) {
    }
}
