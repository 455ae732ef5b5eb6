/*
 * Converts GroupEventKindFfi values to and from a ByteBuffer. Each value is a 4-byte int tag from
 * 1 to 19 followed by its variant's fields, each encoded by that field type's own converter.
 * allocationSize predicts how many bytes write will emit. read reverses write by consuming the
 * same tag and the same fields in the same order. The three methods hold no state and share only
 * that layout, so all three must change together.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * The tag numbers are fixed by hand in both read and write, not taken from declaration order.
 * Renumbering or reusing a tag changes the bytes, so both sides of the boundary would have to
 * agree on the new layout.
 */
public object FfiConverterTypeGroupEventKindFfi : FfiConverterRustBuffer<GroupEventKindFfi> {
  /**
   * The tag is read first, then the variant's fields in the exact order write emitted them. Any
   * tag outside 1..19, including 0 or a negative number, reaches the else branch, and error throws
   * IllegalStateException.
   */
  override fun read(buf: ByteBuffer): GroupEventKindFfi =
    when (buf.getInt()) {
      1 -> GroupEventKindFfi.GroupCreated
      // The welcomer id goes through the optional converter, so a null written by write reads back
      // as null; the welcome hex is always a non-null string.
      2 ->
        GroupEventKindFfi.GroupJoined(
          viaWelcomeHex = FfiConverterString.read(buf),
          welcomerIdHex = FfiConverterOptionalString.read(buf),
        )
      3 ->
        GroupEventKindFfi.TransportObjectResourceRefused(
          messageIdHex = FfiConverterString.read(buf),
          resource = FfiConverterString.read(buf),
        )
      4 ->
        GroupEventKindFfi.MessageReceived(
          senderIdHex = FfiConverterString.read(buf),
          epoch = FfiConverterULong.read(buf),
        )
      // Four fields are read in sequence: message id, epoch, reason, then the optional payload
      // ref. Swapping any two would misread every following byte.
      5 ->
        GroupEventKindFfi.AppMessageInvalidated(
          messageIdHex = FfiConverterString.read(buf),
          epoch = FfiConverterULong.read(buf),
          reason = FfiConverterString.read(buf),
          decryptedPayloadRef = FfiConverterOptionalString.read(buf),
        )
      6 ->
        GroupEventKindFfi.GroupStateChanged(
          epoch = FfiConverterULong.read(buf),
          actorIdHex = FfiConverterOptionalString.read(buf),
          change = FfiConverterString.read(buf),
          originCommitIdHex = FfiConverterOptionalString.read(buf),
        )
      // The reason is decoded by its own converter, so how many bytes this variant consumes
      // depends on that converter.
      7 -> GroupEventKindFfi.GroupHydrationQuarantined(FfiConverterTypeAppGroupHydrationQuarantineReasonFfi.read(buf))
      8 ->
        GroupEventKindFfi.EpochChanged(
          from = FfiConverterULong.read(buf),
          to = FfiConverterULong.read(buf),
        )
      // The single string is passed positionally; write stores it from invalidatedCommitIdHex, so
      // this is the same field.
      9 -> GroupEventKindFfi.CommitRolledBack(FfiConverterString.read(buf))
      10 ->
        GroupEventKindFfi.GroupStateInvalidated(
          epoch = FfiConverterULong.read(buf),
          invalidatedCommitIdHex = FfiConverterString.read(buf),
          reason = FfiConverterString.read(buf),
        )
      11 ->
        GroupEventKindFfi.GroupStateRevalidated(
          epoch = FfiConverterULong.read(buf),
          revalidatedCommitIdHex = FfiConverterString.read(buf),
        )
      // Tags 12 and 16 carry no payload, so reading them consumes only the 4-byte tag and returns
      // the shared object.
      12 -> GroupEventKindFfi.GroupUnrecoverable
      13 -> GroupEventKindFfi.PendingCommitRecovered(FfiConverterULong.read(buf))
      14 -> GroupEventKindFfi.GroupHydrationRecovered(FfiConverterULong.read(buf))
      // The single payload is a boolean that write takes from voluntary.
      15 -> GroupEventKindFfi.LocalGroupCopyTerminated(FfiConverterBoolean.read(buf))
      16 -> GroupEventKindFfi.LocalGroupCopyRestored
      17 -> GroupEventKindFfi.GroupMemberLeavesRemoved(FfiConverterULong.read(buf))
      // This is the only variant with two optional fields at the end, both decoded by
      // nullable-type converters after the three required strings.
      18 ->
        GroupEventKindFfi.QueuedIntentRefused(
          intentIdHex = FfiConverterString.read(buf),
          intentKind = FfiConverterString.read(buf),
          reason = FfiConverterString.read(buf),
          artifact = FfiConverterOptionalTypeOversizedArtifactFfi.read(buf),
          sizeClass = FfiConverterOptionalTypeEventSizeClassFfi.read(buf),
        )
      19 ->
        GroupEventKindFfi.GroupChangeNotDelivered(
          commitIdHex = FfiConverterString.read(buf),
          intentKind = FfiConverterString.read(buf),
          reason = FfiConverterString.read(buf),
        )
      else -> error("invalid enum value, something is very wrong!!")
    }

  /**
   * The result is 4 bytes for the tag plus each field's converter size. For example, GroupCreated
   * and GroupUnrecoverable are 4UL, and EpochChanged is 4UL plus the ULong size of from and of to.
   * The total must equal what write emits, because a buffer sized from an undercount runs out of
   * room mid-write. Because this when is an expression with no else, a new variant will not
   * compile until it is listed here.
   */
  override fun allocationSize(value: GroupEventKindFfi) =
    when (value) {
      is GroupEventKindFfi.GroupCreated -> 4UL
      is GroupEventKindFfi.GroupJoined -> 4UL + FfiConverterString.allocationSize(value.viaWelcomeHex) + FfiConverterOptionalString.allocationSize(value.welcomerIdHex)
      is GroupEventKindFfi.TransportObjectResourceRefused -> 4UL + FfiConverterString.allocationSize(value.messageIdHex) + FfiConverterString.allocationSize(value.resource)
      is GroupEventKindFfi.MessageReceived -> 4UL + FfiConverterString.allocationSize(value.senderIdHex) + FfiConverterULong.allocationSize(value.epoch)
      is GroupEventKindFfi.AppMessageInvalidated -> 4UL + FfiConverterString.allocationSize(value.messageIdHex) + FfiConverterULong.allocationSize(value.epoch) + FfiConverterString.allocationSize(value.reason) + FfiConverterOptionalString.allocationSize(value.decryptedPayloadRef)
      is GroupEventKindFfi.GroupStateChanged -> 4UL + FfiConverterULong.allocationSize(value.epoch) + FfiConverterOptionalString.allocationSize(value.actorIdHex) + FfiConverterString.allocationSize(value.change) + FfiConverterOptionalString.allocationSize(value.originCommitIdHex)
      is GroupEventKindFfi.GroupHydrationQuarantined -> 4UL + FfiConverterTypeAppGroupHydrationQuarantineReasonFfi.allocationSize(value.reason)
      is GroupEventKindFfi.EpochChanged -> 4UL + FfiConverterULong.allocationSize(value.from) + FfiConverterULong.allocationSize(value.to)
      is GroupEventKindFfi.CommitRolledBack -> 4UL + FfiConverterString.allocationSize(value.invalidatedCommitIdHex)
      is GroupEventKindFfi.GroupStateInvalidated -> 4UL + FfiConverterULong.allocationSize(value.epoch) + FfiConverterString.allocationSize(value.invalidatedCommitIdHex) + FfiConverterString.allocationSize(value.reason)
      is GroupEventKindFfi.GroupStateRevalidated -> 4UL + FfiConverterULong.allocationSize(value.epoch) + FfiConverterString.allocationSize(value.revalidatedCommitIdHex)
      is GroupEventKindFfi.GroupUnrecoverable -> 4UL
      is GroupEventKindFfi.PendingCommitRecovered -> 4UL + FfiConverterULong.allocationSize(value.recoveredEpoch)
      is GroupEventKindFfi.GroupHydrationRecovered -> 4UL + FfiConverterULong.allocationSize(value.recoveredEpoch)
      is GroupEventKindFfi.LocalGroupCopyTerminated -> 4UL + FfiConverterBoolean.allocationSize(value.voluntary)
      is GroupEventKindFfi.LocalGroupCopyRestored -> 4UL
      is GroupEventKindFfi.GroupMemberLeavesRemoved -> 4UL + FfiConverterULong.allocationSize(value.epoch)
      is GroupEventKindFfi.QueuedIntentRefused ->
        4UL +
          FfiConverterString.allocationSize(value.intentIdHex) +
          FfiConverterString.allocationSize(value.intentKind) +
          FfiConverterString.allocationSize(value.reason) +
          FfiConverterOptionalTypeOversizedArtifactFfi.allocationSize(value.artifact) +
          FfiConverterOptionalTypeEventSizeClassFfi.allocationSize(value.sizeClass)
      is GroupEventKindFfi.GroupChangeNotDelivered ->
        4UL +
          FfiConverterString.allocationSize(value.commitIdHex) +
          FfiConverterString.allocationSize(value.intentKind) +
          FfiConverterString.allocationSize(value.reason)
    }

  /**
   * Writes the tag and then the fields in the order read expects. Any change to field order here
   * must be mirrored in the matching read branch and in allocationSize.
   */
  override fun write(value: GroupEventKindFfi, buf: ByteBuffer) {
    // Each branch puts the tag first, because read dispatches on it before touching any field.
    when (value) {
      is GroupEventKindFfi.GroupCreated -> {
        buf.putInt(1)
      }
      is GroupEventKindFfi.GroupJoined -> {
        buf.putInt(2)
        FfiConverterString.write(value.viaWelcomeHex, buf)
        FfiConverterOptionalString.write(value.welcomerIdHex, buf)
      }
      is GroupEventKindFfi.TransportObjectResourceRefused -> {
        buf.putInt(3)
        FfiConverterString.write(value.messageIdHex, buf)
        FfiConverterString.write(value.resource, buf)
      }
      is GroupEventKindFfi.MessageReceived -> {
        buf.putInt(4)
        FfiConverterString.write(value.senderIdHex, buf)
        FfiConverterULong.write(value.epoch, buf)
      }
      is GroupEventKindFfi.AppMessageInvalidated -> {
        buf.putInt(5)
        FfiConverterString.write(value.messageIdHex, buf)
        FfiConverterULong.write(value.epoch, buf)
        FfiConverterString.write(value.reason, buf)
        // The optional payload ref goes last, after the required reason, matching read's order for
        // tag 5.
        FfiConverterOptionalString.write(value.decryptedPayloadRef, buf)
      }
      is GroupEventKindFfi.GroupStateChanged -> {
        buf.putInt(6)
        // For tag 6 the epoch precedes both optional ids, unlike MessageReceived, where the string
        // comes first.
        FfiConverterULong.write(value.epoch, buf)
        FfiConverterOptionalString.write(value.actorIdHex, buf)
        FfiConverterString.write(value.change, buf)
        FfiConverterOptionalString.write(value.originCommitIdHex, buf)
      }
      is GroupEventKindFfi.GroupHydrationQuarantined -> {
        buf.putInt(7)
        FfiConverterTypeAppGroupHydrationQuarantineReasonFfi.write(value.reason, buf)
      }
      is GroupEventKindFfi.EpochChanged -> {
        buf.putInt(8)
        FfiConverterULong.write(value.from, buf)
        FfiConverterULong.write(value.to, buf)
      }
      is GroupEventKindFfi.CommitRolledBack -> {
        buf.putInt(9)
        // The field invalidatedCommitIdHex is written as a plain string under tag 9. read passes
        // it positionally back into CommitRolledBack.
        FfiConverterString.write(value.invalidatedCommitIdHex, buf)
      }
      is GroupEventKindFfi.GroupStateInvalidated -> {
        buf.putInt(10)
        FfiConverterULong.write(value.epoch, buf)
        FfiConverterString.write(value.invalidatedCommitIdHex, buf)
        FfiConverterString.write(value.reason, buf)
      }
      is GroupEventKindFfi.GroupStateRevalidated -> {
        buf.putInt(11)
        FfiConverterULong.write(value.epoch, buf)
        FfiConverterString.write(value.revalidatedCommitIdHex, buf)
      }
      is GroupEventKindFfi.GroupUnrecoverable -> {
        // Only the tag is written, which is why allocationSize counts just 4UL for this variant.
        buf.putInt(12)
      }
      is GroupEventKindFfi.PendingCommitRecovered -> {
        buf.putInt(13)
        FfiConverterULong.write(value.recoveredEpoch, buf)
      }
      is GroupEventKindFfi.GroupHydrationRecovered -> {
        buf.putInt(14)
        FfiConverterULong.write(value.recoveredEpoch, buf)
      }
      is GroupEventKindFfi.LocalGroupCopyTerminated -> {
        buf.putInt(15)
        FfiConverterBoolean.write(value.voluntary, buf)
      }
      is GroupEventKindFfi.LocalGroupCopyRestored -> {
        buf.putInt(16)
      }
      is GroupEventKindFfi.GroupMemberLeavesRemoved -> {
        buf.putInt(17)
        // Tag 17 carries only an epoch, read back as GroupMemberLeavesRemoved's single argument.
        FfiConverterULong.write(value.epoch, buf)
      }
      is GroupEventKindFfi.QueuedIntentRefused -> {
        // The three required strings come first, then artifact, then sizeClass. Each optional
        // converter writes its own presence marker, so read can tell absent from present.
        buf.putInt(18)
        FfiConverterString.write(value.intentIdHex, buf)
        FfiConverterString.write(value.intentKind, buf)
        FfiConverterString.write(value.reason, buf)
        FfiConverterOptionalTypeOversizedArtifactFfi.write(value.artifact, buf)
        FfiConverterOptionalTypeEventSizeClassFfi.write(value.sizeClass, buf)
      }
      is GroupEventKindFfi.GroupChangeNotDelivered -> {
        // Tag 19 is the highest tag; read has a matching branch for 19, so a new variant needs a
        // new tag in both methods.
        buf.putInt(19)
        FfiConverterString.write(value.commitIdHex, buf)
        FfiConverterString.write(value.intentKind, buf)
        FfiConverterString.write(value.reason, buf)
      }
    }
  }
}
