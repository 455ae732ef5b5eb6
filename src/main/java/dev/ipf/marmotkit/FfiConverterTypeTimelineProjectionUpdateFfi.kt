/*
 * Encodes a TimelineProjectionUpdateFfi as groupIdHex, the list of message records, the list of
 * message changes, an optional chat-list row and a chat-list trigger, in that fixed order for
 * read, allocationSize and write. Each record in messages is encoded in full by the per-record
 * converter, so an update's size grows with every message it carries and with each of that
 * message's fields.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

internal object FfiConverterTypeTimelineProjectionUpdateFfi: FfiConverterRustBuffer<TimelineProjectionUpdateFfi> {
    override fun read(buf: ByteBuffer): TimelineProjectionUpdateFfi {
        return TimelineProjectionUpdateFfi(
            FfiConverterString.read(buf),
            FfiConverterSequenceTypeTimelineMessageRecordFfi.read(buf),
            FfiConverterSequenceTypeTimelineMessageChangeFfi.read(buf),
            FfiConverterOptionalTypeChatListRowFfi.read(buf),
            FfiConverterTypeChatListUpdateTriggerFfi.read(buf),
        )
    }

    /**
     * Each field is counted once, in write's order. An empty messages or changes list still
     * contributes whatever its converter gives for an empty sequence.
     */
    override fun allocationSize(value: TimelineProjectionUpdateFfi) = (
            FfiConverterString.allocationSize(value.groupIdHex) +
            FfiConverterSequenceTypeTimelineMessageRecordFfi.allocationSize(value.messages) +
            FfiConverterSequenceTypeTimelineMessageChangeFfi.allocationSize(value.changes) +
            FfiConverterOptionalTypeChatListRowFfi.allocationSize(value.chatListRow) +
            FfiConverterTypeChatListUpdateTriggerFfi.allocationSize(value.chatListTrigger)
    )

    override fun write(value: TimelineProjectionUpdateFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.groupIdHex, buf)
            FfiConverterSequenceTypeTimelineMessageRecordFfi.write(value.messages, buf)
            FfiConverterSequenceTypeTimelineMessageChangeFfi.write(value.changes, buf)
            FfiConverterOptionalTypeChatListRowFfi.write(value.chatListRow, buf)
            FfiConverterTypeChatListUpdateTriggerFfi.write(value.chatListTrigger, buf)
    }
}
