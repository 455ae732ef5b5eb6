/*
 * Encodes a whole ConversationWindowSnapshotFfi as ten fields placed back to back with no tags of
 * their own: revision, header, the message and identity lists, read state, draft, a
 * pending-confirmation flag, anchor outcome, and two paging flags. Each nested field goes through
 * its own converter, so the snapshot's layout is simply theirs joined in sequence. Nothing marks
 * where one field ends, so read, allocationSize and write must list the fields in exactly the same
 * order; a swap in one of them would make every later field decode from the wrong bytes.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

object FfiConverterTypeConversationWindowSnapshotFfi : FfiConverterRustBuffer<ConversationWindowSnapshotFfi> {
    override fun read(buf: ByteBuffer): ConversationWindowSnapshotFfi =
        ConversationWindowSnapshotFfi(
            revision = FfiConverterTypeConversationWindowRevisionFfi.read(buf),
            header = FfiConverterTypeConversationHeaderFfi.read(buf),
            messages = FfiConverterSequenceTypeConversationMessageFfi.read(buf),
            identities = FfiConverterSequenceTypeConversationIdentityFfi.read(buf),
            readState = FfiConverterTypeConversationOpenReadStateFfi.read(buf),
            draft = FfiConverterTypeSelectedMessageDraftFfi.read(buf),
            pendingConfirmation = FfiConverterBoolean.read(buf),
            anchor = FfiConverterTypeConversationAnchorOutcomeFfi.read(buf),
            hasMoreBefore = FfiConverterBoolean.read(buf),
            hasMoreAfter = FfiConverterBoolean.read(buf),
        )

    /**
     * This sums the same converters that write calls, so the size reserved matches the bytes
     * actually written; a field added to write but not here would write past that size.
     */
    override fun allocationSize(value: ConversationWindowSnapshotFfi) = (
        FfiConverterTypeConversationWindowRevisionFfi.allocationSize(value.revision)
            + FfiConverterTypeConversationHeaderFfi.allocationSize(value.header)
            + FfiConverterSequenceTypeConversationMessageFfi.allocationSize(value.messages)
            + FfiConverterSequenceTypeConversationIdentityFfi.allocationSize(value.identities)
            + FfiConverterTypeConversationOpenReadStateFfi.allocationSize(value.readState)
            + FfiConverterTypeSelectedMessageDraftFfi.allocationSize(value.draft)
            + FfiConverterBoolean.allocationSize(value.pendingConfirmation)
            + FfiConverterTypeConversationAnchorOutcomeFfi.allocationSize(value.anchor)
            + FfiConverterBoolean.allocationSize(value.hasMoreBefore)
            + FfiConverterBoolean.allocationSize(value.hasMoreAfter)
        )

    override fun write(value: ConversationWindowSnapshotFfi, buf: ByteBuffer) {
        FfiConverterTypeConversationWindowRevisionFfi.write(value.revision, buf)
        FfiConverterTypeConversationHeaderFfi.write(value.header, buf)
        FfiConverterSequenceTypeConversationMessageFfi.write(value.messages, buf)
        FfiConverterSequenceTypeConversationIdentityFfi.write(value.identities, buf)
        FfiConverterTypeConversationOpenReadStateFfi.write(value.readState, buf)
        FfiConverterTypeSelectedMessageDraftFfi.write(value.draft, buf)
        FfiConverterBoolean.write(value.pendingConfirmation, buf)
        FfiConverterTypeConversationAnchorOutcomeFfi.write(value.anchor, buf)
        FfiConverterBoolean.write(value.hasMoreBefore, buf)
        FfiConverterBoolean.write(value.hasMoreAfter, buf)
    }
}
