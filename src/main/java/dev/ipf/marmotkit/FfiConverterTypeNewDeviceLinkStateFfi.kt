/*
 * Serializes the NewDeviceLinkStateFfi variants as a 4-byte tag from 1 to 6, followed by the
 * fields of that variant if it has any. Only Comparing (its emoji sequence code) and Ended (its
 * reason) carry a payload. The other four variants are the tag alone. read, allocationSize and
 * write each switch on the same tag numbering, so adding or reordering a variant means updating
 * all three.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorReporter

public object FfiConverterTypeNewDeviceLinkStateFfi : FfiConverterRustBuffer<NewDeviceLinkStateFfi> {
    /**
     * The tag is read first and decides which further bytes belong to this value. An unknown tag
     * is passed to ErrorReporter, and the !! then throws a NullPointerException.
     */
    override fun read(buf: ByteBuffer): NewDeviceLinkStateFfi = when (buf.getInt()) {
        1 -> NewDeviceLinkStateFfi.WaitingForAnswer
        2 -> NewDeviceLinkStateFfi.Comparing(
            FfiConverterSequenceTypeDeviceLinkEmojiFfi.read(buf),
        )
        3 -> NewDeviceLinkStateFfi.WaitingForOtherDevice
        4 -> NewDeviceLinkStateFfi.Joining
        5 -> NewDeviceLinkStateFfi.Linked
        6 -> NewDeviceLinkStateFfi.Ended(
            FfiConverterTypeDeviceLinkEndReasonFfi.read(buf),
        )
        else -> {
            ErrorReporter.report("invalid enum value, something is very wrong!!")
            null
        }
    }!!

    /**
     * This when has no else branch and is used as an expression, so it compiles only while every
     * variant is listed. For example, Linked needs 4 bytes, while Ended needs 4 plus whatever its
     * reason converter reports.
     */
    override fun allocationSize(value: NewDeviceLinkStateFfi) = when (value) {
        is NewDeviceLinkStateFfi.WaitingForAnswer -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is NewDeviceLinkStateFfi.Comparing -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterSequenceTypeDeviceLinkEmojiFfi.allocationSize(value.code)
            )
        }
        is NewDeviceLinkStateFfi.WaitingForOtherDevice -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is NewDeviceLinkStateFfi.Joining -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is NewDeviceLinkStateFfi.Linked -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is NewDeviceLinkStateFfi.Ended -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterTypeDeviceLinkEndReasonFfi.allocationSize(value.reason)
            )
        }
    }

    override fun write(value: NewDeviceLinkStateFfi, buf: ByteBuffer) {
        // Each branch writes the tag that read maps back to the same variant, then any payload
        // immediately after it.
        when (value) {
            is NewDeviceLinkStateFfi.WaitingForAnswer -> {
                buf.putInt(1)
                Unit
            }
            is NewDeviceLinkStateFfi.Comparing -> {
                buf.putInt(2)
                FfiConverterSequenceTypeDeviceLinkEmojiFfi.write(value.code, buf)
                Unit
            }
            is NewDeviceLinkStateFfi.WaitingForOtherDevice -> {
                buf.putInt(3)
                Unit
            }
            is NewDeviceLinkStateFfi.Joining -> {
                buf.putInt(4)
                Unit
            }
            is NewDeviceLinkStateFfi.Linked -> {
                buf.putInt(5)
                Unit
            }
            is NewDeviceLinkStateFfi.Ended -> {
                buf.putInt(6)
                // The reason follows tag 6 directly, matching the order that read uses in branch
                // 6.
                FfiConverterTypeDeviceLinkEndReasonFfi.write(value.reason, buf)
                Unit
            }
        }
    }
}
