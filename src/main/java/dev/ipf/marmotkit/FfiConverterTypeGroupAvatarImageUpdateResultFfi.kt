/*
 * Converts GroupAvatarImageUpdateResultFfi, which carries no fields, to and from zero bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupAvatarImageUpdateResultFfi : FfiConverterRustBuffer<GroupAvatarImageUpdateResultFfi> {
    override fun read(buf: ByteBuffer) = GroupAvatarImageUpdateResultFfi()

    override fun allocationSize(value: GroupAvatarImageUpdateResultFfi) = 0UL

    override fun write(value: GroupAvatarImageUpdateResultFfi, buf: ByteBuffer) {
    }
}
