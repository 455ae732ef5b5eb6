/*
 * Encodes ChatListAnchorOutcomeFfi variants as an Int tag plus a payload: Top is 1, Retained 2,
 * Recovered 3 and Reset 4. Top and Reset carry no fields, while Retained and Recovered each carry
 * a group id hex string and a UInt index. read maps tags to variants, and allocationSize and write
 * map variants back to tags, so the numbering must match across all three.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorReporter

public object FfiConverterTypeChatListAnchorOutcomeFfi : FfiConverterRustBuffer<ChatListAnchorOutcomeFfi> {
    override fun read(buf: ByteBuffer): ChatListAnchorOutcomeFfi = when(buf.getInt()) {
        1 -> ChatListAnchorOutcomeFfi.Top
        // Retained and Recovered have exactly the same field layout, so only the tag tells them
        // apart; reading tag 3 as 2 would give the wrong variant without any error.
        2 -> ChatListAnchorOutcomeFfi.Retained(
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
        )
        3 -> ChatListAnchorOutcomeFfi.Recovered(
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
        )
        4 -> ChatListAnchorOutcomeFfi.Reset
        else -> {
            ErrorReporter.report("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The variants without a payload need only the 4-byte tag; Retained and Recovered add the
     * string size plus the UInt size.
     */
    override fun allocationSize(value: ChatListAnchorOutcomeFfi): ULong = when(value) {
        is ChatListAnchorOutcomeFfi.Top -> (
            // Size of the Int value
            4UL
        )
        is ChatListAnchorOutcomeFfi.Retained -> (
            // Size of the Int value
            4UL +
            FfiConverterString.allocationSize(value.groupIdHex) +
            FfiConverterUInt.allocationSize(value.index)
        )
        is ChatListAnchorOutcomeFfi.Recovered -> (
            // Size of the Int value
            4UL +
            FfiConverterString.allocationSize(value.groupIdHex) +
            FfiConverterUInt.allocationSize(value.index)
        )
        is ChatListAnchorOutcomeFfi.Reset -> (
            // Size of the Int value
            4UL
        )
    }

    override fun write(value: ChatListAnchorOutcomeFfi, buf: ByteBuffer) {
        when(value) {
            is ChatListAnchorOutcomeFfi.Top -> {
                buf.putInt(1)
                Unit
            }
            is ChatListAnchorOutcomeFfi.Retained -> {
                buf.putInt(2)
                FfiConverterString.write(value.groupIdHex, buf)
                FfiConverterUInt.write(value.index, buf)
                Unit
            }
            is ChatListAnchorOutcomeFfi.Recovered -> {
                buf.putInt(3)
                FfiConverterString.write(value.groupIdHex, buf)
                FfiConverterUInt.write(value.index, buf)
                Unit
            }
            is ChatListAnchorOutcomeFfi.Reset -> {
                buf.putInt(4)
                Unit
            }
        }.let { /* used as an expression so the `when` must be exhaustive */ }
    }
}
