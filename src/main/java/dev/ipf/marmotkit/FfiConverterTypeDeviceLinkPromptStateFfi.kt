/*
 * Encodes the device-link prompt state, a tagged union, as a four-byte variant tag from 1 to 10
 * followed by that variant's fields. read switches on the tag and then reads only that variant's
 * fields. write emits the same tag and fields, and allocationSize adds four bytes for the tag to
 * the field sizes. The three methods must agree on every tag number and field order, or later
 * fields in an enclosing prompt would be read from the wrong offsets.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorReporter

internal object FfiConverterTypeDeviceLinkPromptStateFfi : FfiConverterRustBuffer<DeviceLinkPromptStateFfi> {
    override fun read(buf: ByteBuffer): DeviceLinkPromptStateFfi {
        // The tag is consumed first, so the buffer position already points at the variant's fields
        // when a branch reads them.
        return when (buf.getInt()) {
            // Variants without fields consume only the four tag bytes.
            1 -> DeviceLinkPromptStateFfi.Preparing
            // Tag 2 is followed by a list of emoji entries, which form the comparison code.
            2 -> DeviceLinkPromptStateFfi.Comparing(
                code = FfiConverterSequenceTypeDeviceLinkEmojiFfi.read(buf),
            )

            3 -> DeviceLinkPromptStateFfi.CompetingRequests
            // Tag 4 carries one unsigned long, the retry time.
            4 -> DeviceLinkPromptStateFfi.RateLimited(
                retryAt = FfiConverterULong.read(buf),
            )

            // Tag 5 carries a list of strings named missing.
            5 -> DeviceLinkPromptStateFfi.CannotLink(
                missing = FfiConverterSequenceString.read(buf),
            )

            6 -> DeviceLinkPromptStateFfi.TooManyDevices
            7 -> DeviceLinkPromptStateFfi.Linking
            8 -> DeviceLinkPromptStateFfi.Linked
            // Tag 9 carries two strings, with the device label before the added-by label. Swapping
            // them here alone would silently swap the labels.
            9 -> DeviceLinkPromptStateFfi.AddedElsewhere(
                deviceLabel = FfiConverterString.read(buf),
                addedByLabel = FfiConverterString.read(buf),
            )

            // Tag 10 nests the end-reason enum, which is itself a four-byte value.
            10 -> DeviceLinkPromptStateFfi.Ended(
                reason = FfiConverterTypeDeviceLinkEndReasonFfi.read(buf),
            )

            else -> ErrorReporter.report("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, RateLimited needs 4 bytes for the tag plus the size of its retry time, while
     * Linked needs only the 4 tag bytes.
     */
    override fun allocationSize(value: DeviceLinkPromptStateFfi) =
        when (value) {
            is DeviceLinkPromptStateFfi.Preparing -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL
                    )

            is DeviceLinkPromptStateFfi.Comparing -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL +
                            FfiConverterSequenceTypeDeviceLinkEmojiFfi.allocationSize(value.code)
                    )

            is DeviceLinkPromptStateFfi.CompetingRequests -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL
                    )

            is DeviceLinkPromptStateFfi.RateLimited -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL +
                            FfiConverterULong.allocationSize(value.retryAt)
                    )

            is DeviceLinkPromptStateFfi.CannotLink -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL +
                            FfiConverterSequenceString.allocationSize(value.missing)
                    )

            is DeviceLinkPromptStateFfi.TooManyDevices -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL
                    )

            is DeviceLinkPromptStateFfi.Linking -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL
                    )

            is DeviceLinkPromptStateFfi.Linked -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL
                    )

            is DeviceLinkPromptStateFfi.AddedElsewhere -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL +
                            FfiConverterString.allocationSize(value.deviceLabel) +
                            FfiConverterString.allocationSize(value.addedByLabel)
                    )

            is DeviceLinkPromptStateFfi.Ended -> (
                    // Add the size for the Int that specifies the variant plus the size needed for all fields
                    4UL +
                            FfiConverterTypeDeviceLinkEndReasonFfi.allocationSize(value.reason)
                    )
        }

    /**
     * Each branch writes the tag first and then the fields in the order read expects. The trailing
     * Unit gives every branch the same type in the when expression.
     */
    override fun write(value: DeviceLinkPromptStateFfi, buf: ByteBuffer) {
        when (value) {
            is DeviceLinkPromptStateFfi.Preparing -> {
                buf.putInt(1)
                Unit
            }

            is DeviceLinkPromptStateFfi.Comparing -> {
                buf.putInt(2)
                // The emoji list must follow tag 2 directly, to match the read of code.
                FfiConverterSequenceTypeDeviceLinkEmojiFfi.write(value.code, buf)
                Unit
            }

            is DeviceLinkPromptStateFfi.CompetingRequests -> {
                buf.putInt(3)
                Unit
            }

            is DeviceLinkPromptStateFfi.RateLimited -> {
                buf.putInt(4)
                // This is written right after tag 4, so read picks it up as retryAt.
                FfiConverterULong.write(value.retryAt, buf)
                Unit
            }

            is DeviceLinkPromptStateFfi.CannotLink -> {
                buf.putInt(5)
                FfiConverterSequenceString.write(value.missing, buf)
                Unit
            }

            is DeviceLinkPromptStateFfi.TooManyDevices -> {
                buf.putInt(6)
                Unit
            }

            is DeviceLinkPromptStateFfi.Linking -> {
                buf.putInt(7)
                Unit
            }

            is DeviceLinkPromptStateFfi.Linked -> {
                buf.putInt(8)
                Unit
            }

            is DeviceLinkPromptStateFfi.AddedElsewhere -> {
                buf.putInt(9)
                // deviceLabel goes first, matching the order read uses for tag 9.
                FfiConverterString.write(value.deviceLabel, buf)
                FfiConverterString.write(value.addedByLabel, buf)
                Unit
            }

            is DeviceLinkPromptStateFfi.Ended -> {
                buf.putInt(10)
                // The end reason follows tag 10 as its own four-byte value.
                FfiConverterTypeDeviceLinkEndReasonFfi.write(value.reason, buf)
                Unit
            }
        }
    }
}
