/*
 * Converts MarmotEventFfi values to and from a flat byte layout held in a ByteBuffer. Each value
 * is a 4-byte integer tag from 1 to 20 that names the variant, followed by that variant's fields,
 * each encoded by its own converter. write emits the tag and then the fields, and read consumes
 * them in the same order to rebuild the variant. allocationSize predicts how many bytes write will
 * produce, so a buffer can be sized beforehand. The three methods share no state and stay
 * consistent only because each variant uses the same tag, field order and field converters in all
 * three places.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorReporter

/**
 * A singleton with no fields; every method works only on its arguments, so the same instance can
 * serve any number of buffers.
 */
public object FfiConverterTypeMarmotEventFfi : FfiConverterRustBuffer<MarmotEventFfi> {
    /**
     * Reads from the buffer's current position and advances it past the tag and every field of the
     * decoded variant, leaving the position where the next value begins. If fewer than 4 bytes
     * remain for the tag, getInt throws BufferUnderflowException.
     */
    override fun read(buf: ByteBuffer): MarmotEventFfi {
        // The tag is read first and decides which constructor runs. Arguments in each branch are
        // evaluated left to right, so the order of the read calls below is the order of the fields
        // in the byte stream. For example, a buffer starting with the integer 12 is decoded as
        // LinkedDevicesChanged by reading two strings right after the tag.
        return when (buf.getInt()) {
            // Tag 1 passes three strings positionally. write emits them as accountIdHex,
            // accountLabel and groupIdHex, so the constructor's parameter order must match that
            // sequence.
            1 -> MarmotEventFfi.GroupJoined(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            // Tag 2 has exactly the same field layout as tag 1, and only the tag tells the two
            // apart. Swapping the numbers on one side would silently turn one event into the other
            // rather than fail.
            2 -> MarmotEventFfi.GroupStateUpdated(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            // Tag 3 carries one nested structure, handled wholly by its own converter. That
            // converter must consume exactly the bytes its writer produced, or every following
            // read is misaligned.
            3 -> MarmotEventFfi.MessageReceived(
                FfiConverterTypeRuntimeMessageReceivedFfi.read(buf),
            )
            // Tag 4 wraps a single projection update with no strings before it, unlike most other
            // variants.
            4 -> MarmotEventFfi.ProjectionUpdated(
                FfiConverterTypeRuntimeProjectionUpdateFfi.read(buf),
            )
            // Tag 5 reads the three identifying strings before the group event kind; the kind
            // comes last because write puts it last.
            5 -> MarmotEventFfi.GroupEvent(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterTypeGroupEventKindFfi.read(buf),
            )
            // Tag 6 has the same three-string shape as tags 1 and 2, but its third string is the
            // message rather than a group id.
            6 -> MarmotEventFfi.AccountError(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            // Tag 7 ends with an optional size class, decoded by the optional converter, which
            // handles the absent case itself. The five strings before it are always present.
            7 -> MarmotEventFfi.WelcomeDeliveryPending(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterOptionalTypeEventSizeClassFfi.read(buf),
            )
            // Tag 8 has two strings followed by an invite delivery structure decoded by its own
            // converter.
            8 -> MarmotEventFfi.InviteDeliveryChanged(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterTypeInviteDeliveryFfi.read(buf),
            )
            // Tag 9 mixes types: three strings, then the unsigned 64-bit stalledEpoch, then the
            // unsigned 32-bit arms. Reading them in any other order would interpret one field's
            // bytes as another.
            9 -> MarmotEventFfi.EpochStallEscalated(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterULong.read(buf),
                FfiConverterUInt.read(buf),
            )
            // Tag 10 is the widest variant, with seven strings in the order accountIdHex,
            // accountLabel, groupIdHex, commitIdHex, kind, outcome and reason, exactly as write
            // emits them.
            10 -> MarmotEventFfi.GroupChangeSuperseded(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            // Tags 11 through 20 share one layout, accountIdHex then accountLabel, so the tag
            // alone selects which change event is built. Adding a field to one of them means
            // changing its branch here, in allocationSize and in write together.
            11 -> MarmotEventFfi.HistoryNoticesChanged(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            12 -> MarmotEventFfi.LinkedDevicesChanged(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            13 -> MarmotEventFfi.KeyPackageRefreshOverdueChanged(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            14 -> MarmotEventFfi.RelayHealthChanged(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            15 -> MarmotEventFfi.UnrecognizedSignInsChanged(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            16 -> MarmotEventFfi.CompromiseWarningChanged(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            17 -> MarmotEventFfi.DeviceLinkChanged(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            18 -> MarmotEventFfi.ChatHistoryImportsChanged(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            19 -> MarmotEventFfi.RecoveryStatusChanged(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            // Tag 20 is the highest tag in use. Zero, negative values and anything above 20 fall
            // through to the else branch.
            20 -> MarmotEventFfi.DeviceUnlinked(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            else -> {
                // The report call runs before the throw, so it happens even when a caller later
                // catches the exception.
                ErrorReporter.report("invalid enum value, something is very wrong!!")
                // Throws instead of returning a default variant. By this point the position has
                // already moved past the 4 tag bytes, so re-reading from the current position will
                // not see the same tag again.
                throw IllegalStateException()
            }
        }
    }

    /**
     * Returns the exact byte count write produces for the value: 4 for the tag plus the sum of
     * each field's allocationSize, as a ULong. For example, a HistoryNoticesChanged needs 4 plus
     * the sizes of its two strings. An EpochStallEscalated needs 4 plus three string sizes, the
     * ULong size and the UInt size. If a field is added to write but not here, the result no
     * longer matches the bytes write puts into the buffer.
     */
    override fun allocationSize(value: MarmotEventFfi): ULong {
        // There is one branch per variant. The 4UL in each is the fixed width of the Int tag
        // written by putInt whatever its value, so tag 20 costs the same as tag 1.
        return when(value) {
            is MarmotEventFfi.GroupJoined -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.accountIdHex)
                    + FfiConverterString.allocationSize(value.accountLabel)
                    + FfiConverterString.allocationSize(value.groupIdHex)
                )
            }
            is MarmotEventFfi.GroupStateUpdated -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.accountIdHex)
                    + FfiConverterString.allocationSize(value.accountLabel)
                    + FfiConverterString.allocationSize(value.groupIdHex)
                )
            }
            is MarmotEventFfi.MessageReceived -> {
                (
                    4UL
                    + FfiConverterTypeRuntimeMessageReceivedFfi.allocationSize(value.received)
                )
            }
            is MarmotEventFfi.ProjectionUpdated -> {
                (
                    4UL
                    + FfiConverterTypeRuntimeProjectionUpdateFfi.allocationSize(value.update)
                )
            }
            is MarmotEventFfi.GroupEvent -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.accountIdHex)
                    + FfiConverterString.allocationSize(value.accountLabel)
                    + FfiConverterString.allocationSize(value.groupIdHex)
                    + FfiConverterTypeGroupEventKindFfi.allocationSize(value.event)
                )
            }
            is MarmotEventFfi.AccountError -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.accountIdHex)
                    + FfiConverterString.allocationSize(value.accountLabel)
                    + FfiConverterString.allocationSize(value.message)
                )
            }
            is MarmotEventFfi.WelcomeDeliveryPending -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.accountIdHex)
                    + FfiConverterString.allocationSize(value.accountLabel)
                    + FfiConverterString.allocationSize(value.groupIdHex)
                    + FfiConverterString.allocationSize(value.messageIdHex)
                    + FfiConverterString.allocationSize(value.recipientHex)
                    + FfiConverterOptionalTypeEventSizeClassFfi.allocationSize(value.sizeClass)
                )
            }
            is MarmotEventFfi.InviteDeliveryChanged -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.accountIdHex)
                    + FfiConverterString.allocationSize(value.accountLabel)
                    + FfiConverterTypeInviteDeliveryFfi.allocationSize(value.delivery)
                )
            }
            is MarmotEventFfi.EpochStallEscalated -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.accountIdHex)
                    + FfiConverterString.allocationSize(value.accountLabel)
                    + FfiConverterString.allocationSize(value.groupIdHex)
                    + FfiConverterULong.allocationSize(value.stalledEpoch)
                    + FfiConverterUInt.allocationSize(value.arms)
                )
            }
            is MarmotEventFfi.GroupChangeSuperseded -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.accountIdHex)
                    + FfiConverterString.allocationSize(value.accountLabel)
                    + FfiConverterString.allocationSize(value.groupIdHex)
                    + FfiConverterString.allocationSize(value.commitIdHex)
                    + FfiConverterString.allocationSize(value.kind)
                    + FfiConverterString.allocationSize(value.outcome)
                    + FfiConverterString.allocationSize(value.reason)
                )
            }
            is MarmotEventFfi.HistoryNoticesChanged -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.accountIdHex)
                    + FfiConverterString.allocationSize(value.accountLabel)
                )
            }
            is MarmotEventFfi.LinkedDevicesChanged -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.accountIdHex)
                    + FfiConverterString.allocationSize(value.accountLabel)
                )
            }
            is MarmotEventFfi.KeyPackageRefreshOverdueChanged -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.accountIdHex)
                    + FfiConverterString.allocationSize(value.accountLabel)
                )
            }
            is MarmotEventFfi.RelayHealthChanged -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.accountIdHex)
                    + FfiConverterString.allocationSize(value.accountLabel)
                )
            }
            is MarmotEventFfi.UnrecognizedSignInsChanged -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.accountIdHex)
                    + FfiConverterString.allocationSize(value.accountLabel)
                )
            }
            is MarmotEventFfi.CompromiseWarningChanged -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.accountIdHex)
                    + FfiConverterString.allocationSize(value.accountLabel)
                )
            }
            is MarmotEventFfi.DeviceLinkChanged -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.accountIdHex)
                    + FfiConverterString.allocationSize(value.accountLabel)
                )
            }
            is MarmotEventFfi.ChatHistoryImportsChanged -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.accountIdHex)
                    + FfiConverterString.allocationSize(value.accountLabel)
                )
            }
            is MarmotEventFfi.RecoveryStatusChanged -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.accountIdHex)
                    + FfiConverterString.allocationSize(value.accountLabel)
                )
            }
            is MarmotEventFfi.DeviceUnlinked -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.accountIdHex)
                    + FfiConverterString.allocationSize(value.accountLabel)
                )
            }
        }
    }

    /**
     * Writes at the buffer's current position and advances it, tag first and then the fields in
     * the order read consumes them. The buffer needs at least allocationSize(value) bytes
     * remaining; putInt throws BufferOverflowException when fewer than 4 remain.
     */
    override fun write(value: MarmotEventFfi, buf: ByteBuffer) {
        // Branches on the runtime variant. Each variant maps to exactly one tag, and every tag
        // from 1 to 20 is used once.
        when(value) {
            is MarmotEventFfi.GroupJoined -> {
                // This number must equal the one read maps to GroupJoined. The tag numbers are the
                // contract between both sides, so renumbering only one side breaks decoding.
                buf.putInt(1)
                FfiConverterString.write(value.accountIdHex, buf)
                FfiConverterString.write(value.accountLabel, buf)
                FfiConverterString.write(value.groupIdHex, buf)
                // Ending each branch with Unit gives all branches the same result type.
                Unit
            }
            is MarmotEventFfi.GroupStateUpdated -> {
                buf.putInt(2)
                FfiConverterString.write(value.accountIdHex, buf)
                FfiConverterString.write(value.accountLabel, buf)
                FfiConverterString.write(value.groupIdHex, buf)
                Unit
            }
            is MarmotEventFfi.MessageReceived -> {
                buf.putInt(3)
                // No length prefix is written for the nested received structure, so its converter
                // alone decides how many bytes follow the tag.
                FfiConverterTypeRuntimeMessageReceivedFfi.write(value.received, buf)
                Unit
            }
            is MarmotEventFfi.ProjectionUpdated -> {
                buf.putInt(4)
                FfiConverterTypeRuntimeProjectionUpdateFfi.write(value.update, buf)
                Unit
            }
            is MarmotEventFfi.GroupEvent -> {
                buf.putInt(5)
                FfiConverterString.write(value.accountIdHex, buf)
                FfiConverterString.write(value.accountLabel, buf)
                FfiConverterString.write(value.groupIdHex, buf)
                // The event kind is written after the three strings, matching the last argument
                // that read passes to GroupEvent.
                FfiConverterTypeGroupEventKindFfi.write(value.event, buf)
                Unit
            }
            is MarmotEventFfi.AccountError -> {
                buf.putInt(6)
                FfiConverterString.write(value.accountIdHex, buf)
                FfiConverterString.write(value.accountLabel, buf)
                FfiConverterString.write(value.message, buf)
                Unit
            }
            is MarmotEventFfi.WelcomeDeliveryPending -> {
                buf.putInt(7)
                FfiConverterString.write(value.accountIdHex, buf)
                FfiConverterString.write(value.accountLabel, buf)
                FfiConverterString.write(value.groupIdHex, buf)
                FfiConverterString.write(value.messageIdHex, buf)
                FfiConverterString.write(value.recipientHex, buf)
                // The optional size class is written last, and it is the only field in any variant
                // that can be absent.
                FfiConverterOptionalTypeEventSizeClassFfi.write(value.sizeClass, buf)
                Unit
            }
            is MarmotEventFfi.InviteDeliveryChanged -> {
                buf.putInt(8)
                FfiConverterString.write(value.accountIdHex, buf)
                FfiConverterString.write(value.accountLabel, buf)
                FfiConverterTypeInviteDeliveryFfi.write(value.delivery, buf)
                Unit
            }
            is MarmotEventFfi.EpochStallEscalated -> {
                buf.putInt(9)
                FfiConverterString.write(value.accountIdHex, buf)
                FfiConverterString.write(value.accountLabel, buf)
                FfiConverterString.write(value.groupIdHex, buf)
                // stalledEpoch goes before arms because read expects the ULong first and the UInt
                // second. Swapping the two would misread both and shift every later byte.
                FfiConverterULong.write(value.stalledEpoch, buf)
                FfiConverterUInt.write(value.arms, buf)
                Unit
            }
            is MarmotEventFfi.GroupChangeSuperseded -> {
                // All seven fields are strings in a fixed order. A swap here would not fail at
                // decode time but would put values into the wrong fields.
                buf.putInt(10)
                FfiConverterString.write(value.accountIdHex, buf)
                FfiConverterString.write(value.accountLabel, buf)
                FfiConverterString.write(value.groupIdHex, buf)
                FfiConverterString.write(value.commitIdHex, buf)
                FfiConverterString.write(value.kind, buf)
                FfiConverterString.write(value.outcome, buf)
                FfiConverterString.write(value.reason, buf)
                Unit
            }
            is MarmotEventFfi.HistoryNoticesChanged -> {
                // From tag 11 on, every branch writes the same two strings and differs only in the
                // tag number.
                buf.putInt(11)
                FfiConverterString.write(value.accountIdHex, buf)
                FfiConverterString.write(value.accountLabel, buf)
                Unit
            }
            is MarmotEventFfi.LinkedDevicesChanged -> {
                buf.putInt(12)
                FfiConverterString.write(value.accountIdHex, buf)
                FfiConverterString.write(value.accountLabel, buf)
                Unit
            }
            is MarmotEventFfi.KeyPackageRefreshOverdueChanged -> {
                buf.putInt(13)
                FfiConverterString.write(value.accountIdHex, buf)
                FfiConverterString.write(value.accountLabel, buf)
                Unit
            }
            is MarmotEventFfi.RelayHealthChanged -> {
                buf.putInt(14)
                FfiConverterString.write(value.accountIdHex, buf)
                FfiConverterString.write(value.accountLabel, buf)
                Unit
            }
            is MarmotEventFfi.UnrecognizedSignInsChanged -> {
                buf.putInt(15)
                FfiConverterString.write(value.accountIdHex, buf)
                FfiConverterString.write(value.accountLabel, buf)
                Unit
            }
            is MarmotEventFfi.CompromiseWarningChanged -> {
                buf.putInt(16)
                FfiConverterString.write(value.accountIdHex, buf)
                FfiConverterString.write(value.accountLabel, buf)
                Unit
            }
            is MarmotEventFfi.DeviceLinkChanged -> {
                buf.putInt(17)
                FfiConverterString.write(value.accountIdHex, buf)
                FfiConverterString.write(value.accountLabel, buf)
                Unit
            }
            is MarmotEventFfi.ChatHistoryImportsChanged -> {
                buf.putInt(18)
                FfiConverterString.write(value.accountIdHex, buf)
                FfiConverterString.write(value.accountLabel, buf)
                Unit
            }
            is MarmotEventFfi.RecoveryStatusChanged -> {
                buf.putInt(19)
                FfiConverterString.write(value.accountIdHex, buf)
                FfiConverterString.write(value.accountLabel, buf)
                Unit
            }
            is MarmotEventFfi.DeviceUnlinked -> {
                // Tag 20 is the last tag value in use. A new variant needs a new number here, a
                // matching branch in read and a branch in allocationSize.
                buf.putInt(20)
                FfiConverterString.write(value.accountIdHex, buf)
                FfiConverterString.write(value.accountLabel, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which will fail to compile if not exhaustive */ }
    }

}
