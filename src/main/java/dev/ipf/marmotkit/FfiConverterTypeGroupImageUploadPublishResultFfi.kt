/*
 * Converts GroupImageUploadPublishResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupImageUploadPublishResultFfi : FfiConverterRustBuffer<GroupImageUploadPublishResultFfi> {
    override fun read(buf: ByteBuffer) = GroupImageUploadPublishResultFfi()

    override fun allocationSize(value: GroupImageUploadPublishResultFfi) = 0UL

    override fun write(value: GroupImageUploadPublishResultFfi, buf: ByteBuffer) {
    }
}
