/*
 * Converts CreatedGroupFfi to and from a byte buffer as the group id hex string followed by its
 * chat list row, each through its own converter; all three methods keep this order so each field
 * decodes from its own bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeCreatedGroupFfi : FfiConverterRustBuffer<CreatedGroupFfi> {
    override fun read(buf: ByteBuffer): CreatedGroupFfi =
        CreatedGroupFfi(
            groupIdHex = FfiConverterString.read(buf),
            chatListRow = FfiConverterTypeChatListRowFfi.read(buf),
        )

    override fun allocationSize(value: CreatedGroupFfi) = (
        FfiConverterString.allocationSize(value.groupIdHex)
            + FfiConverterTypeChatListRowFfi.allocationSize(value.chatListRow)
        )

    override fun write(value: CreatedGroupFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.groupIdHex, buf)
        FfiConverterTypeChatListRowFfi.write(value.chatListRow, buf)
    }
}
