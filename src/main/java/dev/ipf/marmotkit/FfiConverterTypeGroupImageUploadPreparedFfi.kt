/*
 * Converts GroupImageUploadPreparedFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupImageUploadPreparedFfi : FfiConverterRustBuffer<GroupImageUploadPreparedFfi> {
    override fun read(buf: ByteBuffer) = GroupImageUploadPreparedFfi()

    override fun allocationSize(value: GroupImageUploadPreparedFfi) = 0UL

    override fun write(value: GroupImageUploadPreparedFfi, buf: ByteBuffer) {
    }
}
