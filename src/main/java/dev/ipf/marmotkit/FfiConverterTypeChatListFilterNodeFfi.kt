/*
 * Encodes the ChatListFilterNodeFfi variants as a 4-byte tag from 1 to 7, followed by that
 * variant's payload, and decodes them back. All, Any and Not carry unsigned integers rather than
 * nested nodes, so no node holds another node directly and children are stored as UInt values.
 * Condition, GroupIds, Text and MessageText carry leaf data. Read, allocationSize and write must
 * give each variant the same tag and the same payload converter, or the bytes stop lining up.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorReporter

public object FfiConverterTypeChatListFilterNodeFfi: FfiConverterRustBuffer<ChatListFilterNodeFfi> {
    override fun read(buf: ByteBuffer): ChatListFilterNodeFfi {
        // The tag picks the variant and its payload is read right after it; for example, tag 3
        // followed by a UInt gives Not with that child value.
        return when(buf.getInt()) {
            1 -> ChatListFilterNodeFfi.All(
                FfiConverterSequenceUInt.read(buf),
            )
            2 -> ChatListFilterNodeFfi.Any(
                FfiConverterSequenceUInt.read(buf),
            )
            3 -> ChatListFilterNodeFfi.Not(
                FfiConverterUInt.read(buf),
            )
            4 -> ChatListFilterNodeFfi.Condition(
                FfiConverterTypeChatListConditionFfi.read(buf),
            )
            5 -> ChatListFilterNodeFfi.GroupIds(
                FfiConverterSequenceString.read(buf),
            )
            6 -> ChatListFilterNodeFfi.Text(
                FfiConverterString.read(buf),
            )
            7 -> ChatListFilterNodeFfi.MessageText(
                FfiConverterString.read(buf),
            )
            else -> {
                // Tags outside 1..7, including 0 and negative values, reach this branch and are
                // reported through ErrorReporter.report.
                ErrorReporter.report("invalid enum value, something is very wrong!!")
                null as ChatListFilterNodeFfi
            }
        }
    }

    /**
     * Every variant costs 4 bytes for the tag plus its payload size; for example, Not is 4 plus
     * whatever FfiConverterUInt reports for its child.
     */
    override fun allocationSize(value: ChatListFilterNodeFfi) = when(value) {
        is ChatListFilterNodeFfi.All -> (
            4UL
            + FfiConverterSequenceUInt.allocationSize(value.children)
        )
        is ChatListFilterNodeFfi.Any -> (
            4UL
            + FfiConverterSequenceUInt.allocationSize(value.children)
        )
        is ChatListFilterNodeFfi.Not -> (
            4UL
            + FfiConverterUInt.allocationSize(value.child)
        )
        is ChatListFilterNodeFfi.Condition -> (
            4UL
            + FfiConverterTypeChatListConditionFfi.allocationSize(value.condition)
        )
        is ChatListFilterNodeFfi.GroupIds -> (
            4UL
            + FfiConverterSequenceString.allocationSize(value.groupIds)
        )
        is ChatListFilterNodeFfi.Text -> (
            4UL
            + FfiConverterString.allocationSize(value.text)
        )
        is ChatListFilterNodeFfi.MessageText -> (
            4UL
            + FfiConverterString.allocationSize(value.text)
        )
    }

    override fun write(value: ChatListFilterNodeFfi, buf: ByteBuffer) {
        // Each branch writes the tag first and then the payload, using the tag numbers read
        // expects; adding a variant means giving it a new tag in all three methods.
        when(value) {
            is ChatListFilterNodeFfi.All -> {
                buf.putInt(1)
                FfiConverterSequenceUInt.write(value.children, buf)
                Unit
            }
            is ChatListFilterNodeFfi.Any -> {
                buf.putInt(2)
                FfiConverterSequenceUInt.write(value.children, buf)
                Unit
            }
            is ChatListFilterNodeFfi.Not -> {
                buf.putInt(3)
                FfiConverterUInt.write(value.child, buf)
                Unit
            }
            is ChatListFilterNodeFfi.Condition -> {
                buf.putInt(4)
                FfiConverterTypeChatListConditionFfi.write(value.condition, buf)
                Unit
            }
            is ChatListFilterNodeFfi.GroupIds -> {
                buf.putInt(5)
                FfiConverterSequenceString.write(value.groupIds, buf)
                Unit
            }
            is ChatListFilterNodeFfi.Text -> {
                buf.putInt(6)
                FfiConverterString.write(value.text, buf)
                Unit
            }
            is ChatListFilterNodeFfi.MessageText -> {
                buf.putInt(7)
                FfiConverterString.write(value.text, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
