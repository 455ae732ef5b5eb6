/*
 * Converts SelectedChatPreviewFfi to and from a ByteBuffer as a 4-byte Int tag from 1 to 4. Only
 * Draft (tag 1) is followed by a payload, which is its nested draft preview. Message, Invitation
 * and Empty are encoded by the tag alone, and all three methods must use the same tag numbers.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.AssertionGuard

public object FfiConverterTypeSelectedChatPreviewFfi: FfiConverterRustBuffer<SelectedChatPreviewFfi> {
    override fun read(buf: ByteBuffer): SelectedChatPreviewFfi {
        return when(buf.getInt()) {
            1 -> SelectedChatPreviewFfi.Draft(
                FfiConverterTypeChatListDraftPreviewFfi.read(buf),
            )
            // No bytes follow tags 2 to 4, so the shared variant is returned without reading
            // further.
            2 -> SelectedChatPreviewFfi.Message
            3 -> SelectedChatPreviewFfi.Invitation
            4 -> SelectedChatPreviewFfi.Empty
            else -> {
                // Any tag outside 1 to 4 ends at the trailing !!, which throws if fail returns.
                AssertionGuard.fail("invalid enum value, something is very wrong!!")
                null
            }
        }!!
    }

    /**
     * The variants without a payload take exactly 4 bytes. Draft takes 4 plus the draft's own
     * size.
     */
    override fun allocationSize(value: SelectedChatPreviewFfi) = when(value) {
        is SelectedChatPreviewFfi.Draft -> {
            (
                4UL
                + FfiConverterTypeChatListDraftPreviewFfi.allocationSize(value.draft)
            )
        }
        is SelectedChatPreviewFfi.Message -> {
            4UL
        }
        is SelectedChatPreviewFfi.Invitation -> {
            4UL
        }
        is SelectedChatPreviewFfi.Empty -> {
            4UL
        }
    }

    override fun write(value: SelectedChatPreviewFfi, buf: ByteBuffer) {
        when(value) {
            is SelectedChatPreviewFfi.Draft -> {
                buf.putInt(1)
                FfiConverterTypeChatListDraftPreviewFfi.write(value.draft, buf)
                Unit
            }
            is SelectedChatPreviewFfi.Message -> {
                buf.putInt(2)
                Unit
            }
            is SelectedChatPreviewFfi.Invitation -> {
                buf.putInt(3)
                Unit
            }
            is SelectedChatPreviewFfi.Empty -> {
                buf.putInt(4)
                Unit
            }
        }
    }
}
