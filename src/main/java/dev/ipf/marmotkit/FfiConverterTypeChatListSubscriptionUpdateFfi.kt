/*
 * Encodes a chat-list subscription update, which is one of three variants, as a 4-byte Int tag
 * followed by that variant's fields. Tag 1 carries a trigger and a full row, tag 2 carries a
 * trigger and the group id hex string of a row to remove, and tag 3 carries a trigger and a whole
 * list of rows. read chooses a branch by the tag, while allocationSize and write choose by the
 * Kotlin type. All three must agree on each variant's tag number and field order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.AssertionGuard
import unnamed.ErrorReporter

public object FfiConverterTypeChatListSubscriptionUpdateFfi : FfiConverterRustBuffer<ChatListSubscriptionUpdateFfi> {
    override fun read(buf: ByteBuffer): ChatListSubscriptionUpdateFfi =
        when (buf.getInt()) {
            1 ->
                ChatListSubscriptionUpdateFfi.Row(
                    FfiConverterTypeChatListUpdateTriggerFfi.read(buf),
                    FfiConverterTypeChatListRowFfi.read(buf),
                )

            2 ->
                ChatListSubscriptionUpdateFfi.RemoveRow(
                    FfiConverterTypeChatListUpdateTriggerFfi.read(buf),
                    FfiConverterString.read(buf),
                )

            // A snapshot reads its whole row list through the sequence converter, which reads each
            // row with the row converter above.
            3 ->
                ChatListSubscriptionUpdateFfi.Snapshot(
                    FfiConverterTypeChatListUpdateTriggerFfi.read(buf),
                    FfiConverterSequenceTypeChatListRowFfi.read(buf),
                )
            else -> ErrorReporter.report("invalid enum value, something is very wrong!!")
        }

    /**
     * Every variant costs 4 bytes for its tag plus the size of its fields. For example, a
     * RemoveRow costs 4 for the tag, plus 4 for the trigger enum, plus the encoded size of the
     * group id string.
     */
    override fun allocationSize(value: ChatListSubscriptionUpdateFfi) =
        when (value) {
            is ChatListSubscriptionUpdateFfi.Row -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                        FfiConverterTypeChatListUpdateTriggerFfi.allocationSize(value.trigger) +
                        FfiConverterTypeChatListRowFfi.allocationSize(value.row)
                )
            }
            is ChatListSubscriptionUpdateFfi.RemoveRow -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                        FfiConverterTypeChatListUpdateTriggerFfi.allocationSize(value.trigger) +
                        FfiConverterString.allocationSize(value.groupIdHex)
                )
            }
            is ChatListSubscriptionUpdateFfi.Snapshot -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL +
                        FfiConverterTypeChatListUpdateTriggerFfi.allocationSize(value.trigger) +
                        FfiConverterSequenceTypeChatListRowFfi.allocationSize(value.rows)
                )
            }
            else -> {
                // invalid enum value
                AssertionGuard.fail()
                // This branch runs only when the value is none of the three known variants. After
                // the assertion hook, it reports a size of zero.
                0UL
            }
        }

    override fun write(
        value: ChatListSubscriptionUpdateFfi,
        buf: ByteBuffer,
    ) {
        when (value) {
            is ChatListSubscriptionUpdateFfi.Row -> {
                // The tag written here must be the number that read maps back to Row. Changing it
                // on one side only makes the other side decode the wrong variant.
                buf.putInt(1)
                FfiConverterTypeChatListUpdateTriggerFfi.write(value.trigger, buf)
                FfiConverterTypeChatListRowFfi.write(value.row, buf)
                Unit
            }
            is ChatListSubscriptionUpdateFfi.RemoveRow -> {
                buf.putInt(2)
                FfiConverterTypeChatListUpdateTriggerFfi.write(value.trigger, buf)
                FfiConverterString.write(value.groupIdHex, buf)
                Unit
            }
            is ChatListSubscriptionUpdateFfi.Snapshot -> {
                buf.putInt(3)
                FfiConverterTypeChatListUpdateTriggerFfi.write(value.trigger, buf)
                FfiConverterSequenceTypeChatListRowFfi.write(value.rows, buf)
                Unit
            }
            else -> {
                // invalid enum value
                AssertionGuard.fail()
            }
        }
    }
}
