/*
 * Encodes the AppInvitePlanMemberFailureFfi variants as a 4-byte tag from 1 to 12, followed only
 * for EventTooLarge by an OversizedArtifactFfi and an EventSizeClassFfi. read switches on the tag
 * and then decodes any payload, allocationSize adds 4 bytes for the tag plus the payload sizes,
 * and write puts the tag and then the payload. Unlike the ordinal-based enum converters, the tag
 * numbers are written out by hand in read and write, so a new or reordered variant needs matching
 * numbers in both places and its own size branch.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.ErrorReporter

object FfiConverterTypeAppInvitePlanMemberFailureFfi : FfiConverterRustBuffer<AppInvitePlanMemberFailureFfi> {
    override fun read(buf: ByteBuffer): AppInvitePlanMemberFailureFfi {
        // The tag is read first and decides whether any more bytes belong to this value; tag 7
        // goes on to consume the two EventTooLarge fields, while every other known tag ends the
        // value after its 4 bytes, leaving the buffer at whatever follows.
        return when(buf.getInt()) {
            // Variants without fields are returned as they are, with nothing further read from the
            // buffer.
            1 -> AppInvitePlanMemberFailureFfi.MissingKeyPackage
            2 -> AppInvitePlanMemberFailureFfi.ObsoleteKeyPackage
            3 -> AppInvitePlanMemberFailureFfi.InvalidKeyPackage
            4 -> AppInvitePlanMemberFailureFfi.IncompatibleKeyPackage
            5 -> AppInvitePlanMemberFailureFfi.MissingInboxRoute
            6 -> AppInvitePlanMemberFailureFfi.DirectoryLookupIncomplete
            // The artifact must be read before the size class, matching the order write uses after
            // tag 7.
            7 -> AppInvitePlanMemberFailureFfi.EventTooLarge(
                FfiConverterTypeOversizedArtifactFfi.read(buf),
                FfiConverterTypeEventSizeClassFfi.read(buf),
                )
            8 -> AppInvitePlanMemberFailureFfi.NotGroupAdmin
            9 -> AppInvitePlanMemberFailureFfi.GroupTerminal
            10 -> AppInvitePlanMemberFailureFfi.GroupUnavailable
            11 -> AppInvitePlanMemberFailureFfi.NoUsableRelay
            12 -> AppInvitePlanMemberFailureFfi.StageFailed
            else -> {
                // Tag 0, tags of 13 or more, and negative ints reach this branch; no bytes beyond
                // the tag have been consumed when ErrorReporter.fail is called.
                ErrorReporter.fail("invalid enum value, something is very wrong!!")
            }
        }
    }

    /**
     * Variants without data cost only the 4-byte tag; EventTooLarge adds the sizes its two payload
     * converters report, so its total is 4 + artifact size + size class size.
     */
    override fun allocationSize(value: AppInvitePlanMemberFailureFfi) = when(value) {
        is AppInvitePlanMemberFailureFfi.MissingKeyPackage -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is AppInvitePlanMemberFailureFfi.ObsoleteKeyPackage -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is AppInvitePlanMemberFailureFfi.InvalidKeyPackage -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is AppInvitePlanMemberFailureFfi.IncompatibleKeyPackage -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is AppInvitePlanMemberFailureFfi.MissingInboxRoute -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is AppInvitePlanMemberFailureFfi.DirectoryLookupIncomplete -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is AppInvitePlanMemberFailureFfi.EventTooLarge -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterTypeOversizedArtifactFfi.allocationSize(value.artifact) +
                FfiConverterTypeEventSizeClassFfi.allocationSize(value.sizeClass)
            )
        }
        is AppInvitePlanMemberFailureFfi.NotGroupAdmin -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is AppInvitePlanMemberFailureFfi.GroupTerminal -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is AppInvitePlanMemberFailureFfi.GroupUnavailable -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is AppInvitePlanMemberFailureFfi.NoUsableRelay -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is AppInvitePlanMemberFailureFfi.StageFailed -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
    }

    /**
     * Each branch writes the same tag number that read maps back to that variant, so the tags in
     * the two methods must stay paired; the trailing Unit gives every branch the same type for the
     * let that follows.
     */
    override fun write(value: AppInvitePlanMemberFailureFfi, buf: ByteBuffer) {
        when(value) {
            is AppInvitePlanMemberFailureFfi.MissingKeyPackage -> {
                buf.putInt(1)
                Unit
            }
            is AppInvitePlanMemberFailureFfi.ObsoleteKeyPackage -> {
                buf.putInt(2)
                Unit
            }
            is AppInvitePlanMemberFailureFfi.InvalidKeyPackage -> {
                buf.putInt(3)
                Unit
            }
            is AppInvitePlanMemberFailureFfi.IncompatibleKeyPackage -> {
                buf.putInt(4)
                Unit
            }
            is AppInvitePlanMemberFailureFfi.MissingInboxRoute -> {
                buf.putInt(5)
                Unit
            }
            is AppInvitePlanMemberFailureFfi.DirectoryLookupIncomplete -> {
                buf.putInt(6)
                Unit
            }
            is AppInvitePlanMemberFailureFfi.EventTooLarge -> {
                // Tag 7 is followed by the payload in artifact-then-size-class order, which read
                // depends on at tag 7; allocationSize counts the same two fields.
                buf.putInt(7)
                FfiConverterTypeOversizedArtifactFfi.write(value.artifact, buf)
                FfiConverterTypeEventSizeClassFfi.write(value.sizeClass, buf)
                Unit
            }
            is AppInvitePlanMemberFailureFfi.NotGroupAdmin -> {
                buf.putInt(8)
                Unit
            }
            is AppInvitePlanMemberFailureFfi.GroupTerminal -> {
                buf.putInt(9)
                Unit
            }
            is AppInvitePlanMemberFailureFfi.GroupUnavailable -> {
                buf.putInt(10)
                Unit
            }
            is AppInvitePlanMemberFailureFfi.NoUsableRelay -> {
                buf.putInt(11)
                Unit
            }
            is AppInvitePlanMemberFailureFfi.StageFailed -> {
                // Tag 12 is the highest, so read accepts only the range 1 to 12.
                buf.putInt(12)
                Unit
            }
        }.let { /* this makes the `when` an expression which will fail to compile if new variants are added and do not handled here */ }
    }
}
