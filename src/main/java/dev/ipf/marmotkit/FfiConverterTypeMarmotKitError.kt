/*
 * Converts MarmotKitException values to and from a tagged byte layout in a ByteBuffer, so an error
 * can cross the foreign-function boundary as plain bytes. Each variant is identified by a 32-bit
 * integer tag from 1 to 127. The tag is written first and read first, and it is followed by that
 * variant's fields in a fixed order, each handled by its own converter. read maps a tag to a
 * constructor, write maps a runtime subtype back to the same tag, and allocationSize predicts how
 * many bytes write will emit. All three must agree on tag numbers, field order and field
 * converters, or every later byte in the buffer is misread.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

import unnamed.AssertionGuard

/**
 * Holds no properties of its own, so every call works only on the ByteBuffer passed in and
 * advances that buffer's position. The same object can serve any number of encodings and decodings
 * without carrying anything from one call to the next.
 */
public object FfiConverterTypeMarmotKitError : FfiConverterRustBuffer<MarmotKitException> {
    /**
     * Expects buf's position to sit on the first byte of an encoded error. It consumes the 4-byte
     * tag and then exactly the fields of the chosen variant, which leaves the position just past
     * them so whatever follows in the buffer can be read next. If fewer than 4 bytes remain,
     * getInt throws BufferUnderflowException before any variant is chosen.
     */
    override fun read(buf: ByteBuffer): MarmotKitException {
        // getInt is evaluated once, reads four bytes in the buffer's byte order (big-endian unless
        // the buffer was reconfigured) and moves the position forward by 4. For example, the bytes
        // 00 00 00 05 give tag 5, which selects InvalidModerationReportConfig and then reads one
        // string. Tag 0, negative values and anything above 127 match no numbered branch and go to
        // else.
        return when (buf.getInt()) {
            // A tag-only variant: nothing more is consumed after the tag, so the next byte in buf
            // already belongs to whatever follows this error. Such variants always encode to
            // exactly 4 bytes, which matches the lone 4UL in their allocationSize branches.
            1 -> MarmotKitException.UserBlocked()
            2 -> MarmotKitException.BlockListUnavailable()
            3 -> MarmotKitException.BlockPublicationUncertain()
            4 -> MarmotKitException.ModerationReportingNotConfigured()
            // The single string payload is read immediately after the tag and passed positionally
            // to the constructor. The write branch for tag 5 emits value.details at the same
            // place, so the two sides stay aligned only while both use FfiConverterString for this
            // field.
            5 -> MarmotKitException.InvalidModerationReportConfig(
                FfiConverterString.read(buf),
            )
            // Tags 6 to 12 carry no payload. Calling a field converter in any of them would
            // swallow bytes belonging to the caller's next value and shift every later read.
            6 -> MarmotKitException.InvalidReportedPublicKey()
            7 -> MarmotKitException.CannotReportSelf()
            8 -> MarmotKitException.ModerationReportRateLimited()
            9 -> MarmotKitException.InvalidEditTarget()
            10 -> MarmotKitException.ConsentRequired()
            11 -> MarmotKitException.InvalidProductAnalyticsConfiguration()
            12 -> MarmotKitException.InvalidProductObservation()
            // Tags 13, 14 and 15 each carry one string, but write takes it from different
            // properties: account, accountRef and groupIdHex. The bytes hold no field name, so
            // only the tag tells the reader which property the string fills.
            13 -> MarmotKitException.DuplicateIdentity(
                FfiConverterString.read(buf),
            )
            14 -> MarmotKitException.UnknownAccount(
                FfiConverterString.read(buf),
            )
            15 -> MarmotKitException.UnknownGroup(
                FfiConverterString.read(buf),
            )
            // A tag-only branch between string-carrying neighbours. Its empty argument list is
            // what keeps this decode from consuming the start of the next encoded value.
            16 -> MarmotKitException.GroupInviteNotPending()
            // Tags 17 and 18 both carry a groupIdHex string and differ only by tag. Two variants
            // with identical layouts can be told apart after decoding only by the number written
            // before them.
            17 -> MarmotKitException.CreatedGroupProjectionUnavailable(
                FfiConverterString.read(buf),
            )
            18 -> MarmotKitException.CreatedGroupMemberReportUnavailable(
                FfiConverterString.read(buf),
            )
            // Tags 19, 20 and 21 each carry one unsigned 64-bit value: maxGroups, maxAccounts and
            // maxReferences on the write side. It is decoded by FfiConverterULong, so the
            // constructor receives a ULong, and a 0 is read and passed on like any other value.
            19 -> MarmotKitException.InvalidGroupMembershipPage(
                FfiConverterULong.read(buf),
            )
            20 -> MarmotKitException.InvalidCachedIdentityPage(
                FfiConverterULong.read(buf),
            )
            21 -> MarmotKitException.InvalidPublicEventReferences(
                FfiConverterULong.read(buf),
            )
            // One string follows tag 22, taken from groupIdHex on write. This code does no hex
            // validation; it only hands the bytes to FfiConverterString.
            22 -> MarmotKitException.GroupHydrationPending(
                FfiConverterString.read(buf),
            )
            // Tags 23 and 24 are tag-only. A caller that decodes either has nothing more to
            // consume for this error.
            23 -> MarmotKitException.DirectConversationIndexNotReady()
            24 -> MarmotKitException.ChatPresentationNotReady()
            25 -> MarmotKitException.InvalidChatPin(
                FfiConverterString.read(buf),
            )
            // Tags 25 to 27 each carry a details string. An empty details value still goes through
            // FfiConverterString on both sides rather than being skipped, so the layout is the
            // same whatever the text.
            26 -> MarmotKitException.InvalidMessageDraft(
                FfiConverterString.read(buf),
            )
            27 -> MarmotKitException.InvalidMediaReference(
                FfiConverterString.read(buf),
            )
            // Kotlin evaluates constructor arguments left to right, so the first ULong read fills
            // the first parameter and the second read fills the second. write emits sourceEpoch
            // and then currentEpoch. Both fields share a type, so swapping the order on one side
            // would still compile and silently exchange the epochs: source 7 with current 9 would
            // decode as 9 and 7.
            28 -> MarmotKitException.MediaReferenceStaleEpoch(
                FfiConverterULong.read(buf),
                FfiConverterULong.read(buf),
            )
            // Tag 29 carries only sourceEpoch, one ULong, while tag 28 just above carries two.
            // Neighbouring media tags do not share a layout, and each branch has to be read on its
            // own.
            29 -> MarmotKitException.MediaReferenceEpochUnsettled(
                FfiConverterULong.read(buf),
            )
            // The typed kind field comes first, and MediaAttachmentRejectionKindFfi's converter
            // alone decides how many bytes it takes. The details string is read only after it,
            // matching the kind-then-details order in the write branch for tag 30.
            30 -> MarmotKitException.MediaAttachmentRejected(
                FfiConverterTypeMediaAttachmentRejectionKindFfi.read(buf),
                FfiConverterString.read(buf),
            )
            // Tags 31 to 35 each carry a single details string and nothing else. A decoder that
            // lands here reads exactly one string and returns.
            31 -> MarmotKitException.MediaUnfetchable(
                FfiConverterString.read(buf),
            )
            32 -> MarmotKitException.MediaDownloadFailed(
                FfiConverterString.read(buf),
            )
            33 -> MarmotKitException.InvalidHex(
                FfiConverterString.read(buf),
            )
            34 -> MarmotKitException.InvalidIdentity(
                FfiConverterString.read(buf),
            )
            35 -> MarmotKitException.InvalidKeyPackageEvent(
                FfiConverterString.read(buf),
            )
            // String first, then the MissingKeyPackageReasonFfi value. This is the reverse of tag
            // 30, where the typed field comes before the string. Each variant's field order is
            // fixed on its own and must match its own write branch.
            36 -> MarmotKitException.MissingKeyPackage(
                FfiConverterString.read(buf),
                FfiConverterTypeMissingKeyPackageReasonFfi.read(buf),
            )
            // Tags 37 and 38 have the same layout as tag 13: one string that write takes from
            // value.account.
            37 -> MarmotKitException.MissingMemberInboxRoute(
                FfiConverterString.read(buf),
            )
            38 -> MarmotKitException.DirectoryLookupIncomplete(
                FfiConverterString.read(buf),
            )
            // Tag 39 carries a details string, like tags 31 to 35. Only the tag separates it from
            // them in the bytes.
            39 -> MarmotKitException.Publish(
                FfiConverterString.read(buf),
            )
            // Two typed fields: artifact through OversizedArtifactFfi's converter, then sizeClass
            // through EventSizeClassFfi's. If either nested converter reads a different number of
            // bytes than its write produced, sizeClass and everything after this error in the
            // buffer are decoded from the wrong offset.
            40 -> MarmotKitException.EventTooLarge(
                FfiConverterTypeOversizedArtifactFfi.read(buf),
                FfiConverterTypeEventSizeClassFfi.read(buf),
            )
            // Tags 41 to 55 form the longest run of tag-only variants. Each costs exactly the 4
            // tag bytes and consumes nothing after them.
            41 -> MarmotKitException.NoUsableRelay()
            42 -> MarmotKitException.FollowListUnavailable()
            43 -> MarmotKitException.FollowListTooLarge()
            44 -> MarmotKitException.TransportClosed()
            45 -> MarmotKitException.RuntimeBusy()
            46 -> MarmotKitException.AccountSessionBusy()
            47 -> MarmotKitException.AccountSetupRecoveryRequired()
            48 -> MarmotKitException.AccountSetupRetryRequired()
            49 -> MarmotKitException.OnboardingActionUnavailable()
            50 -> MarmotKitException.OnboardingRequired()
            51 -> MarmotKitException.AccountSetupResetNotApplicable()
            52 -> MarmotKitException.AccountSetupKeyPackageRecoveryAvailable()
            53 -> MarmotKitException.RuntimeStopping()
            54 -> MarmotKitException.AttachmentModeRequired()
            55 -> MarmotKitException.AttachmentAccountSignedOut()
            // Tag 56 comes right after the tag-only run and reads one details string. It is the
            // first payload-carrying tag since 40.
            56 -> MarmotKitException.AccountCatchUp(
                FfiConverterString.read(buf),
            )
            // Tags 57 to 61 each carry one groupIdHex string. Which of the five it belongs to is
            // decided only by the integer read at the top.
            57 -> MarmotKitException.NotGroupAdmin(
                FfiConverterString.read(buf),
            )
            58 -> MarmotKitException.AdminCannotSelfRemove(
                FfiConverterString.read(buf),
            )
            59 -> MarmotKitException.LeaveAlreadyRequested(
                FfiConverterString.read(buf),
            )
            60 -> MarmotKitException.LeaveNotBlocked(
                FfiConverterString.read(buf),
            )
            61 -> MarmotKitException.WouldRemoveLastAdmin(
                FfiConverterString.read(buf),
            )
            // A string followed by a list of strings read through FfiConverterSequenceString. That
            // converter, not this code, decides how the element count is encoded, so an empty
            // memberIdsHex list is still handed to it on write and read back through it here.
            62 -> MarmotKitException.DisbandingUnsupportedMembers(
                FfiConverterString.read(buf),
                FfiConverterSequenceString.read(buf),
            )
            63 -> MarmotKitException.DisbandingNotEnabled(
                FfiConverterString.read(buf),
            )
            // groupIdHex comes first, then a value read through AccountDevicesActivationFfi's
            // converter, which write takes from value.reason. This reason field is a different
            // type from the reason at tags 36, 83 and 111, so a value of one cannot be substituted
            // for another.
            64 -> MarmotKitException.AccountDevicesActivationRefused(
                FfiConverterString.read(buf),
                FfiConverterTypeAccountDevicesActivationFfi.read(buf),
            )
            // Tags 65 to 69 each carry a single groupIdHex string and share one layout. Five
            // consecutive tags differ only in which constructor the decoded string is given to.
            65 -> MarmotKitException.GroupDisbanding(
                FfiConverterString.read(buf),
            )
            66 -> MarmotKitException.GroupRemoved(
                FfiConverterString.read(buf),
            )
            67 -> MarmotKitException.GroupCatchingUp(
                FfiConverterString.read(buf),
            )
            68 -> MarmotKitException.GroupCommitUndelivered(
                FfiConverterString.read(buf),
            )
            69 -> MarmotKitException.GroupCommitPending(
                FfiConverterString.read(buf),
            )
            // Tags 70 to 72 read two strings: the first becomes groupIdHex and the second
            // memberIdHex, as written by their write branches. Because both are strings, nothing
            // here detects a swapped order, and a group id put where the member id belongs would
            // decode without error.
            70 -> MarmotKitException.MemberNotInGroup(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            71 -> MarmotKitException.AlreadyAdmin(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            72 -> MarmotKitException.NotAdmin(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            // Tags 73 to 77 each carry one details string. Like every string here, its byte length
            // depends on its content, which is why their allocationSize branches ask
            // FfiConverterString instead of using a constant.
            73 -> MarmotKitException.StorageBusy(
                FfiConverterString.read(buf),
            )
            74 -> MarmotKitException.StorageClosed(
                FfiConverterString.read(buf),
            )
            75 -> MarmotKitException.StorageFull(
                FfiConverterString.read(buf),
            )
            76 -> MarmotKitException.SecretNotFound(
                FfiConverterString.read(buf),
            )
            77 -> MarmotKitException.KeystoreUnavailable(
                FfiConverterString.read(buf),
            )
            // Tag 78 is tag-only and sits between string-carrying tags 77 and 79. Skipping a field
            // read here is required to keep later reads aligned.
            78 -> MarmotKitException.EmptyPassphrase()
            79 -> MarmotKitException.EncryptionFailed(
                FfiConverterString.read(buf),
            )
            80 -> MarmotKitException.Io(
                FfiConverterString.read(buf),
            )
            // Tag 81 carries one string that write takes from value.account, the same layout as
            // tags 13, 37 and 38.
            81 -> MarmotKitException.ExternalSignerUnavailable(
                FfiConverterString.read(buf),
            )
            // Tags 82 and 84 are tag-only and surround tag 83, whose payload is a typed value.
            82 -> MarmotKitException.ExternalSignerMismatch()
            // The only payload is a Nip46ErrorFfi value read through its own converter, and write
            // takes it from value.reason. How many bytes follow the tag depends entirely on that
            // converter.
            83 -> MarmotKitException.Nip46(
                FfiConverterTypeNip46ErrorFfi.read(buf),
            )
            84 -> MarmotKitException.ExternalSignerRejected()
            // Tags 85 and 86 each carry one groupIdHex string.
            85 -> MarmotKitException.GroupSendQueueFull(
                FfiConverterString.read(buf),
            )
            86 -> MarmotKitException.GroupUnrecoverableRepairRequired(
                FfiConverterString.read(buf),
            )
            87 -> MarmotKitException.InvalidSticker(
                FfiConverterString.read(buf),
            )
            // Tag 88 is tag-only and lies between string-carrying sticker tags 87 and 89. The
            // sticker tags do not share a single layout.
            88 -> MarmotKitException.StickerNotFound()
            89 -> MarmotKitException.StickerNetwork(
                FfiConverterString.read(buf),
            )
            90 -> MarmotKitException.StickerImport(
                FfiConverterString.read(buf),
            )
            // Tag 91 is tag-only. Tags 89 and 90 before it each read one details string.
            91 -> MarmotKitException.StickerImportUnsupported()
            92 -> MarmotKitException.InvalidEmojiSet(
                FfiConverterString.read(buf),
            )
            // Tag 93 is tag-only inside a run of emoji tags. The other emoji tags from 92 to 98
            // each read one string.
            93 -> MarmotKitException.EmojiSetNotFound()
            94 -> MarmotKitException.EmojiSetNetwork(
                FfiConverterString.read(buf),
            )
            95 -> MarmotKitException.EmojiImageTooLarge(
                FfiConverterString.read(buf),
            )
            96 -> MarmotKitException.EmojiImageUnsupported(
                FfiConverterString.read(buf),
            )
            97 -> MarmotKitException.EmojiSetLimit(
                FfiConverterString.read(buf),
            )
            // Unlike its emoji neighbours, whose strings come from details, tag 98's string is
            // written from value.currentEventIdHex. The read side cannot tell these apart and
            // relies on the tag alone.
            98 -> MarmotKitException.EmojiSetChanged(
                FfiConverterString.read(buf),
            )
            // Tag 99 is tag-only and ends the emoji run.
            99 -> MarmotKitException.EmojiSetInstallCancelled()
            // Tag 100 has the same layout as tag 14: one string taken from accountRef on the write
            // side.
            100 -> MarmotKitException.AccountUnlinked(
                FfiConverterString.read(buf),
            )
            // Tags 101 and 102 each carry one groupIdHex string.
            101 -> MarmotKitException.GroupRecoveryUnsettled(
                FfiConverterString.read(buf),
            )
            102 -> MarmotKitException.GroupRecoverySourceMismatch(
                FfiConverterString.read(buf),
            )
            // Tag 103 carries one details string.
            103 -> MarmotKitException.Runtime(
                FfiConverterString.read(buf),
            )
            // Tags 104 to 109 are all tag-only. Each decodes from just the 4 tag bytes.
            104 -> MarmotKitException.AccountWorkerBusy()
            105 -> MarmotKitException.AccountWorkerResponseTimedOut()
            106 -> MarmotKitException.ChatWindowInvalidLimit()
            107 -> MarmotKitException.ChatWindowStale()
            108 -> MarmotKitException.ChatWindowAnchorOutside()
            109 -> MarmotKitException.ChatWindowClosed()
            110 -> MarmotKitException.ChatWindowQuery(
                FfiConverterString.read(buf),
            )
            // The payload is a single ChatListQueryErrorFfi value read through its own converter,
            // and write takes it from value.reason.
            111 -> MarmotKitException.InvalidChatListQuery(
                FfiConverterTypeChatListQueryErrorFfi.read(buf),
            )
            112 -> MarmotKitException.ConversationWindowInvalidLimit()
            // Tag 113 sits inside the ConversationWindow run that covers tags 112 and 114 to 120.
            // Tags are assigned by number, not by name group, so renumbering to group the names
            // would change what every moved tag means on the wire.
            113 -> MarmotKitException.MessageDraftRevisionConflict()
            114 -> MarmotKitException.ConversationWindowStale()
            115 -> MarmotKitException.ConversationWindowWrongGeneration()
            116 -> MarmotKitException.ConversationWindowAnchorOutside()
            117 -> MarmotKitException.ConversationWindowClosed()
            118 -> MarmotKitException.ConversationWindowNotReady()
            119 -> MarmotKitException.ConversationWindowTimedOut()
            120 -> MarmotKitException.ConversationWindowInvalidTarget()
            // Tags 121 and 122 each carry a details string. They are the only ConversationWindow
            // variants with a payload.
            121 -> MarmotKitException.ConversationWindowQuery(
                FfiConverterString.read(buf),
            )
            122 -> MarmotKitException.ConversationWindowPresentation(
                FfiConverterString.read(buf),
            )
            123 -> MarmotKitException.ConversationWindowMessageNotRetained()
            // Tag 124 carries one details string, and tags 123, 125, 126 and 127 around it are
            // tag-only.
            124 -> MarmotKitException.InvalidAppComponent(
                FfiConverterString.read(buf),
            )
            125 -> MarmotKitException.ReactionNotFound()
            126 -> MarmotKitException.IncompatibleKeyPackage()
            // 127 is the highest tag handled. A new variant needs an unused number here, a
            // matching putInt in write and a branch in allocationSize, and all three must agree.
            127 -> MarmotKitException.RelayCheckRunning()
            // Unknown variant tag
            else -> AssertionGuard.fail("invalid error enum value, something is very wrong!!")
        }
    }

    // Treats error classes as enums.
    override fun write(
        value: MarmotKitException,
        buf: ByteBuffer,
    ) {
        // Dispatches on the runtime subtype, writes its tag with putInt and then its fields in the
        // order read expects. Nothing marks the total length, so a reader finds the end only by
        // decoding the fields. putInt throws BufferOverflowException when fewer than 4 bytes
        // remain, so buf should have at least allocationSize(value) bytes remaining before the
        // call.
        when (value) {
            is MarmotKitException.UserBlocked -> {
                // This literal must equal the tag in read's first branch. The numbers are the only
                // link between the two methods, so changing one without the other makes this
                // variant decode as a different one.
                buf.putInt(1)
                // Every branch ends in Unit, so the when yields the same result whichever branch
                // runs. That result is not used.
                Unit
            }
            is MarmotKitException.BlockListUnavailable -> {
                buf.putInt(2)
                Unit
            }
            is MarmotKitException.BlockPublicationUncertain -> {
                buf.putInt(3)
                Unit
            }
            is MarmotKitException.ModerationReportingNotConfigured -> {
                buf.putInt(4)
                Unit
            }
            is MarmotKitException.InvalidModerationReportConfig -> {
                buf.putInt(5)
                // value.details is the property that read's tag 5 branch passes as the
                // constructor's only argument. Writing it after putInt keeps the tag in the first
                // 4 bytes, where read looks first.
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.InvalidReportedPublicKey -> {
                buf.putInt(6)
                Unit
            }
            is MarmotKitException.CannotReportSelf -> {
                buf.putInt(7)
                Unit
            }
            is MarmotKitException.ModerationReportRateLimited -> {
                buf.putInt(8)
                Unit
            }
            is MarmotKitException.InvalidEditTarget -> {
                buf.putInt(9)
                Unit
            }
            is MarmotKitException.ConsentRequired -> {
                buf.putInt(10)
                Unit
            }
            is MarmotKitException.InvalidProductAnalyticsConfiguration -> {
                buf.putInt(11)
                Unit
            }
            is MarmotKitException.InvalidProductObservation -> {
                buf.putInt(12)
                Unit
            }
            is MarmotKitException.DuplicateIdentity -> {
                buf.putInt(13)
                // account is written right after tag 13. read passes the single string it finds at
                // that position back to the constructor.
                FfiConverterString.write(value.account, buf)
                Unit
            }
            is MarmotKitException.UnknownAccount -> {
                buf.putInt(14)
                // accountRef for tag 14 uses the same string converter as tag 13's account, so
                // only the tag value written just above separates the two encodings.
                FfiConverterString.write(value.accountRef, buf)
                Unit
            }
            is MarmotKitException.UnknownGroup -> {
                buf.putInt(15)
                // groupIdHex is written unchanged, with no hex check. Whatever string the
                // exception holds is what FfiConverterString receives.
                FfiConverterString.write(value.groupIdHex, buf)
                Unit
            }
            is MarmotKitException.GroupInviteNotPending -> {
                buf.putInt(16)
                Unit
            }
            is MarmotKitException.CreatedGroupProjectionUnavailable -> {
                buf.putInt(17)
                FfiConverterString.write(value.groupIdHex, buf)
                Unit
            }
            is MarmotKitException.CreatedGroupMemberReportUnavailable -> {
                buf.putInt(18)
                FfiConverterString.write(value.groupIdHex, buf)
                Unit
            }
            is MarmotKitException.InvalidGroupMembershipPage -> {
                buf.putInt(19)
                // One ULong follows the tag. allocationSize adds
                // FfiConverterULong.allocationSize(maxGroups) to 4, so if that converter reports
                // 8, this error spans 12 bytes.
                FfiConverterULong.write(value.maxGroups, buf)
                Unit
            }
            is MarmotKitException.InvalidCachedIdentityPage -> {
                buf.putInt(20)
                // maxAccounts is written exactly like maxGroups at tag 19. The layouts are
                // identical and only the tag separates them.
                FfiConverterULong.write(value.maxAccounts, buf)
                Unit
            }
            is MarmotKitException.InvalidPublicEventReferences -> {
                buf.putInt(21)
                // maxReferences uses the same single-ULong layout as tags 19 and 20.
                FfiConverterULong.write(value.maxReferences, buf)
                Unit
            }
            is MarmotKitException.GroupHydrationPending -> {
                buf.putInt(22)
                FfiConverterString.write(value.groupIdHex, buf)
                Unit
            }
            is MarmotKitException.DirectConversationIndexNotReady -> {
                // Tag-only branches write just the 4 tag bytes. The next write into buf starts
                // immediately after them.
                buf.putInt(23)
                Unit
            }
            is MarmotKitException.ChatPresentationNotReady -> {
                buf.putInt(24)
                Unit
            }
            is MarmotKitException.InvalidChatPin -> {
                buf.putInt(25)
                // details is the only field for tag 25. An empty string is still handed to
                // FfiConverterString, never skipped.
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.InvalidMessageDraft -> {
                buf.putInt(26)
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.InvalidMediaReference -> {
                buf.putInt(27)
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.MediaReferenceStaleEpoch -> {
                buf.putInt(28)
                FfiConverterULong.write(value.sourceEpoch, buf)
                // sourceEpoch must go before currentEpoch because read's tag 28 branch passes its
                // first ULong as the first constructor argument. With source 3 and current 5, the
                // buffer holds tag 28, then 3, then 5.
                FfiConverterULong.write(value.currentEpoch, buf)
                Unit
            }
            is MarmotKitException.MediaReferenceEpochUnsettled -> {
                buf.putInt(29)
                // Only sourceEpoch is written for tag 29, one ULong, matching the single read in
                // its read branch.
                FfiConverterULong.write(value.sourceEpoch, buf)
                Unit
            }
            is MarmotKitException.MediaAttachmentRejected -> {
                buf.putInt(30)
                FfiConverterTypeMediaAttachmentRejectionKindFfi.write(value.kind, buf)
                // kind is written before details, in the same order as the tag 30 read branch.
                // allocationSize lists the two in that order too, though the total would be the
                // same either way.
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.MediaUnfetchable -> {
                buf.putInt(31)
                // Tags 31 to 35 each write one details string after their tag, the same one-string
                // layout read expects.
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.MediaDownloadFailed -> {
                buf.putInt(32)
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.InvalidHex -> {
                buf.putInt(33)
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.InvalidIdentity -> {
                buf.putInt(34)
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.InvalidKeyPackageEvent -> {
                buf.putInt(35)
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.MissingKeyPackage -> {
                buf.putInt(36)
                // account goes first and reason second, the opposite of the typed-then-string
                // order at tag 30. The read branch for tag 36 uses this same string-then-typed
                // order.
                FfiConverterString.write(value.account, buf)
                FfiConverterTypeMissingKeyPackageReasonFfi.write(value.reason, buf)
                Unit
            }
            is MarmotKitException.MissingMemberInboxRoute -> {
                buf.putInt(37)
                // account is the single field for tags 37 and 38, written through the same
                // converter as tag 13's account.
                FfiConverterString.write(value.account, buf)
                Unit
            }
            is MarmotKitException.DirectoryLookupIncomplete -> {
                buf.putInt(38)
                FfiConverterString.write(value.account, buf)
                Unit
            }
            is MarmotKitException.Publish -> {
                buf.putInt(39)
                // The details string follows tag 39.
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.EventTooLarge -> {
                buf.putInt(40)
                // artifact is written before sizeClass, each through its own typed converter,
                // mirroring the tag 40 read branch.
                FfiConverterTypeOversizedArtifactFfi.write(value.artifact, buf)
                FfiConverterTypeEventSizeClassFfi.write(value.sizeClass, buf)
                Unit
            }
            is MarmotKitException.NoUsableRelay -> {
                // Tags 41 to 55 write only their tag. Each adds exactly 4 bytes to buf.
                buf.putInt(41)
                Unit
            }
            is MarmotKitException.FollowListUnavailable -> {
                buf.putInt(42)
                Unit
            }
            is MarmotKitException.FollowListTooLarge -> {
                buf.putInt(43)
                Unit
            }
            is MarmotKitException.TransportClosed -> {
                buf.putInt(44)
                Unit
            }
            is MarmotKitException.RuntimeBusy -> {
                buf.putInt(45)
                Unit
            }
            is MarmotKitException.AccountSessionBusy -> {
                buf.putInt(46)
                Unit
            }
            is MarmotKitException.AccountSetupRecoveryRequired -> {
                buf.putInt(47)
                Unit
            }
            is MarmotKitException.AccountSetupRetryRequired -> {
                buf.putInt(48)
                Unit
            }
            is MarmotKitException.OnboardingActionUnavailable -> {
                buf.putInt(49)
                Unit
            }
            is MarmotKitException.OnboardingRequired -> {
                buf.putInt(50)
                Unit
            }
            is MarmotKitException.AccountSetupResetNotApplicable -> {
                buf.putInt(51)
                Unit
            }
            is MarmotKitException.AccountSetupKeyPackageRecoveryAvailable -> {
                buf.putInt(52)
                Unit
            }
            is MarmotKitException.RuntimeStopping -> {
                // Tag 53 writes 4 bytes and nothing more, like the rest of the tag-only run around
                // it.
                buf.putInt(53)
                Unit
            }
            is MarmotKitException.AttachmentModeRequired -> {
                buf.putInt(54)
                Unit
            }
            is MarmotKitException.AttachmentAccountSignedOut -> {
                buf.putInt(55)
                Unit
            }
            is MarmotKitException.AccountCatchUp -> {
                buf.putInt(56)
                // details follows tag 56, the first tag after the run of tag-only variants to
                // write a field.
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.NotGroupAdmin -> {
                buf.putInt(57)
                // Tags 57 to 61 each write one groupIdHex string after the tag.
                FfiConverterString.write(value.groupIdHex, buf)
                Unit
            }
            is MarmotKitException.AdminCannotSelfRemove -> {
                buf.putInt(58)
                FfiConverterString.write(value.groupIdHex, buf)
                Unit
            }
            is MarmotKitException.LeaveAlreadyRequested -> {
                buf.putInt(59)
                FfiConverterString.write(value.groupIdHex, buf)
                Unit
            }
            is MarmotKitException.LeaveNotBlocked -> {
                buf.putInt(60)
                FfiConverterString.write(value.groupIdHex, buf)
                Unit
            }
            is MarmotKitException.WouldRemoveLastAdmin -> {
                buf.putInt(61)
                FfiConverterString.write(value.groupIdHex, buf)
                Unit
            }
            is MarmotKitException.DisbandingUnsupportedMembers -> {
                buf.putInt(62)
                FfiConverterString.write(value.groupIdHex, buf)
                // memberIdsHex is written after groupIdHex through FfiConverterSequenceString. How
                // many elements it holds and how that count is recorded are left to that
                // converter.
                FfiConverterSequenceString.write(value.memberIdsHex, buf)
                Unit
            }
            is MarmotKitException.DisbandingNotEnabled -> {
                buf.putInt(63)
                FfiConverterString.write(value.groupIdHex, buf)
                Unit
            }
            is MarmotKitException.AccountDevicesActivationRefused -> {
                buf.putInt(64)
                FfiConverterString.write(value.groupIdHex, buf)
                // reason is written after groupIdHex through AccountDevicesActivationFfi's
                // converter, matching the read order for tag 64.
                FfiConverterTypeAccountDevicesActivationFfi.write(value.reason, buf)
                Unit
            }
            is MarmotKitException.GroupDisbanding -> {
                buf.putInt(65)
                // Tags 65 to 69 each write a single groupIdHex string.
                FfiConverterString.write(value.groupIdHex, buf)
                Unit
            }
            is MarmotKitException.GroupRemoved -> {
                buf.putInt(66)
                FfiConverterString.write(value.groupIdHex, buf)
                Unit
            }
            is MarmotKitException.GroupCatchingUp -> {
                buf.putInt(67)
                FfiConverterString.write(value.groupIdHex, buf)
                Unit
            }
            is MarmotKitException.GroupCommitUndelivered -> {
                buf.putInt(68)
                FfiConverterString.write(value.groupIdHex, buf)
                Unit
            }
            is MarmotKitException.GroupCommitPending -> {
                buf.putInt(69)
                FfiConverterString.write(value.groupIdHex, buf)
                Unit
            }
            is MarmotKitException.MemberNotInGroup -> {
                buf.putInt(70)
                FfiConverterString.write(value.groupIdHex, buf)
                // memberIdHex is written second. Reversing it with groupIdHex would still compile,
                // and read would hand the group id to the member field without noticing.
                FfiConverterString.write(value.memberIdHex, buf)
                Unit
            }
            is MarmotKitException.AlreadyAdmin -> {
                buf.putInt(71)
                FfiConverterString.write(value.groupIdHex, buf)
                // Tags 71 and 72 repeat tag 70's layout: groupIdHex, then memberIdHex.
                FfiConverterString.write(value.memberIdHex, buf)
                Unit
            }
            is MarmotKitException.NotAdmin -> {
                buf.putInt(72)
                FfiConverterString.write(value.groupIdHex, buf)
                FfiConverterString.write(value.memberIdHex, buf)
                Unit
            }
            is MarmotKitException.StorageBusy -> {
                buf.putInt(73)
                // Tags 73 to 77 each write one details string.
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.StorageClosed -> {
                buf.putInt(74)
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.StorageFull -> {
                buf.putInt(75)
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.SecretNotFound -> {
                buf.putInt(76)
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.KeystoreUnavailable -> {
                buf.putInt(77)
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.EmptyPassphrase -> {
                // Tag 78 writes only its tag. It is the one tag-only variant among tags 73 to 81.
                buf.putInt(78)
                Unit
            }
            is MarmotKitException.EncryptionFailed -> {
                buf.putInt(79)
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.Io -> {
                buf.putInt(80)
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.ExternalSignerUnavailable -> {
                buf.putInt(81)
                // account is the single string for tag 81.
                FfiConverterString.write(value.account, buf)
                Unit
            }
            is MarmotKitException.ExternalSignerMismatch -> {
                buf.putInt(82)
                Unit
            }
            is MarmotKitException.Nip46 -> {
                buf.putInt(83)
                // reason is written through FfiConverterTypeNip46ErrorFfi. How many bytes it adds
                // is decided by that converter, not here.
                FfiConverterTypeNip46ErrorFfi.write(value.reason, buf)
                Unit
            }
            is MarmotKitException.ExternalSignerRejected -> {
                buf.putInt(84)
                Unit
            }
            is MarmotKitException.GroupSendQueueFull -> {
                buf.putInt(85)
                // groupIdHex is the only field for tags 85 and 86.
                FfiConverterString.write(value.groupIdHex, buf)
                Unit
            }
            is MarmotKitException.GroupUnrecoverableRepairRequired -> {
                buf.putInt(86)
                FfiConverterString.write(value.groupIdHex, buf)
                Unit
            }
            is MarmotKitException.InvalidSticker -> {
                buf.putInt(87)
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.StickerNotFound -> {
                // Tag 88 writes only its tag, while tags 87, 89 and 90 around it each add a
                // details string.
                buf.putInt(88)
                Unit
            }
            is MarmotKitException.StickerNetwork -> {
                buf.putInt(89)
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.StickerImport -> {
                buf.putInt(90)
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.StickerImportUnsupported -> {
                buf.putInt(91)
                Unit
            }
            is MarmotKitException.InvalidEmojiSet -> {
                buf.putInt(92)
                // Tags 92 and 94 to 97 each write a details string after the tag.
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.EmojiSetNotFound -> {
                buf.putInt(93)
                Unit
            }
            is MarmotKitException.EmojiSetNetwork -> {
                buf.putInt(94)
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.EmojiImageTooLarge -> {
                buf.putInt(95)
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.EmojiImageUnsupported -> {
                buf.putInt(96)
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.EmojiSetLimit -> {
                buf.putInt(97)
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.EmojiSetChanged -> {
                buf.putInt(98)
                // currentEventIdHex, not details, is the string written for tag 98. read gives
                // whatever string follows tag 98 back to this property.
                FfiConverterString.write(value.currentEventIdHex, buf)
                Unit
            }
            is MarmotKitException.EmojiSetInstallCancelled -> {
                buf.putInt(99)
                Unit
            }
            is MarmotKitException.AccountUnlinked -> {
                buf.putInt(100)
                // accountRef for tag 100 uses the same layout as tag 14.
                FfiConverterString.write(value.accountRef, buf)
                Unit
            }
            is MarmotKitException.GroupRecoveryUnsettled -> {
                buf.putInt(101)
                // Tags 101 and 102 each write one groupIdHex string.
                FfiConverterString.write(value.groupIdHex, buf)
                Unit
            }
            is MarmotKitException.GroupRecoverySourceMismatch -> {
                buf.putInt(102)
                FfiConverterString.write(value.groupIdHex, buf)
                Unit
            }
            is MarmotKitException.Runtime -> {
                buf.putInt(103)
                // details follows tag 103.
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.AccountWorkerBusy -> {
                // Tags 104 to 109 write only their tags.
                buf.putInt(104)
                Unit
            }
            is MarmotKitException.AccountWorkerResponseTimedOut -> {
                buf.putInt(105)
                Unit
            }
            is MarmotKitException.ChatWindowInvalidLimit -> {
                buf.putInt(106)
                Unit
            }
            is MarmotKitException.ChatWindowStale -> {
                buf.putInt(107)
                Unit
            }
            is MarmotKitException.ChatWindowAnchorOutside -> {
                buf.putInt(108)
                Unit
            }
            is MarmotKitException.ChatWindowClosed -> {
                buf.putInt(109)
                Unit
            }
            is MarmotKitException.ChatWindowQuery -> {
                buf.putInt(110)
                // details follows tag 110.
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.InvalidChatListQuery -> {
                buf.putInt(111)
                // reason is written through FfiConverterTypeChatListQueryErrorFfi. The read branch
                // for tag 111 hands the same converter's result back to the constructor.
                FfiConverterTypeChatListQueryErrorFfi.write(value.reason, buf)
                Unit
            }
            is MarmotKitException.ConversationWindowInvalidLimit -> {
                buf.putInt(112)
                Unit
            }
            is MarmotKitException.MessageDraftRevisionConflict -> {
                // 113 is written here even though the variant sits among the ConversationWindow
                // branches. The number, not where the branch appears, is what read matches.
                buf.putInt(113)
                Unit
            }
            is MarmotKitException.ConversationWindowStale -> {
                buf.putInt(114)
                Unit
            }
            is MarmotKitException.ConversationWindowWrongGeneration -> {
                buf.putInt(115)
                Unit
            }
            is MarmotKitException.ConversationWindowAnchorOutside -> {
                buf.putInt(116)
                Unit
            }
            is MarmotKitException.ConversationWindowClosed -> {
                buf.putInt(117)
                Unit
            }
            is MarmotKitException.ConversationWindowNotReady -> {
                buf.putInt(118)
                Unit
            }
            is MarmotKitException.ConversationWindowTimedOut -> {
                buf.putInt(119)
                Unit
            }
            is MarmotKitException.ConversationWindowInvalidTarget -> {
                buf.putInt(120)
                Unit
            }
            is MarmotKitException.ConversationWindowQuery -> {
                buf.putInt(121)
                // Tags 121 and 122 each write a details string.
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.ConversationWindowPresentation -> {
                buf.putInt(122)
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.ConversationWindowMessageNotRetained -> {
                buf.putInt(123)
                Unit
            }
            is MarmotKitException.InvalidAppComponent -> {
                buf.putInt(124)
                // details follows tag 124.
                FfiConverterString.write(value.details, buf)
                Unit
            }
            is MarmotKitException.ReactionNotFound -> {
                buf.putInt(125)
                Unit
            }
            is MarmotKitException.IncompatibleKeyPackage -> {
                buf.putInt(126)
                Unit
            }
            is MarmotKitException.RelayCheckRunning -> {
                // 127 must stay equal to the last numbered branch in read. A mismatch here would
                // send this variant to a different constructor or into read's else branch.
                buf.putInt(127)
                Unit
            }
        }
        // write's result is Unit whichever branch ran. It does not report how many bytes it wrote,
        // so a caller that needs that count uses allocationSize.
        Unit
    }

    /**
     * Returns the number of bytes write will produce for value: 4 for the tag plus each field's
     * converter-reported size, over the same fields write emits. For example, a MemberNotInGroup
     * whose two strings report sizes 20 and 36 gives 4 + 20 + 36 = 60. Undercounting leaves too
     * little room and write overflows; overcounting leaves bytes that write never fills.
     */
    override fun allocationSize(value: MarmotKitException): ULong {
        // This when is an expression with no else, so the compiler requires a branch for every
        // MarmotKitException subtype. Adding a variant stops compilation here until its size is
        // supplied. read gives no such check: a tag without a branch there simply goes to its
        // else.
        return when (value) {
            is MarmotKitException.UserBlocked -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.BlockListUnavailable -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.BlockPublicationUncertain -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.ModerationReportingNotConfigured -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.InvalidModerationReportConfig -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.InvalidReportedPublicKey -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.CannotReportSelf -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.ModerationReportRateLimited -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.InvalidEditTarget -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.ConsentRequired -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.InvalidProductAnalyticsConfiguration -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.InvalidProductObservation -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.DuplicateIdentity -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.account)
                )
            }
            is MarmotKitException.UnknownAccount -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.accountRef)
                )
            }
            is MarmotKitException.UnknownGroup -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                )
            }
            is MarmotKitException.GroupInviteNotPending -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.CreatedGroupProjectionUnavailable -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                )
            }
            is MarmotKitException.CreatedGroupMemberReportUnavailable -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                )
            }
            is MarmotKitException.InvalidGroupMembershipPage -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterULong.allocationSize(value.maxGroups)
                )
            }
            is MarmotKitException.InvalidCachedIdentityPage -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterULong.allocationSize(value.maxAccounts)
                )
            }
            is MarmotKitException.InvalidPublicEventReferences -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterULong.allocationSize(value.maxReferences)
                )
            }
            is MarmotKitException.GroupHydrationPending -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                )
            }
            is MarmotKitException.DirectConversationIndexNotReady -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.ChatPresentationNotReady -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.InvalidChatPin -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.InvalidMessageDraft -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.InvalidMediaReference -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.MediaReferenceStaleEpoch -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterULong.allocationSize(value.sourceEpoch)
                    + FfiConverterULong.allocationSize(value.currentEpoch)
                )
            }
            is MarmotKitException.MediaReferenceEpochUnsettled -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterULong.allocationSize(value.sourceEpoch)
                )
            }
            is MarmotKitException.MediaAttachmentRejected -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeMediaAttachmentRejectionKindFfi.allocationSize(value.kind)
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.MediaUnfetchable -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.MediaDownloadFailed -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.InvalidHex -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.InvalidIdentity -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.InvalidKeyPackageEvent -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.MissingKeyPackage -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.account)
                    + FfiConverterTypeMissingKeyPackageReasonFfi.allocationSize(value.reason)
                )
            }
            is MarmotKitException.MissingMemberInboxRoute -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.account)
                )
            }
            is MarmotKitException.DirectoryLookupIncomplete -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.account)
                )
            }
            is MarmotKitException.Publish -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.EventTooLarge -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeOversizedArtifactFfi.allocationSize(value.artifact)
                    + FfiConverterTypeEventSizeClassFfi.allocationSize(value.sizeClass)
                )
            }
            is MarmotKitException.NoUsableRelay -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.FollowListUnavailable -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.FollowListTooLarge -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.TransportClosed -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.RuntimeBusy -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.AccountSessionBusy -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.AccountSetupRecoveryRequired -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.AccountSetupRetryRequired -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.OnboardingActionUnavailable -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.OnboardingRequired -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.AccountSetupResetNotApplicable -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.AccountSetupKeyPackageRecoveryAvailable -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.RuntimeStopping -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.AttachmentModeRequired -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.AttachmentAccountSignedOut -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.AccountCatchUp -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.NotGroupAdmin -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                )
            }
            is MarmotKitException.AdminCannotSelfRemove -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                )
            }
            is MarmotKitException.LeaveAlreadyRequested -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                )
            }
            is MarmotKitException.LeaveNotBlocked -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                )
            }
            is MarmotKitException.WouldRemoveLastAdmin -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                )
            }
            is MarmotKitException.DisbandingUnsupportedMembers -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                    + FfiConverterSequenceString.allocationSize(value.memberIdsHex)
                )
            }
            is MarmotKitException.DisbandingNotEnabled -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                )
            }
            is MarmotKitException.AccountDevicesActivationRefused -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                    + FfiConverterTypeAccountDevicesActivationFfi.allocationSize(value.reason)
                )
            }
            is MarmotKitException.GroupDisbanding -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                )
            }
            is MarmotKitException.GroupRemoved -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                )
            }
            is MarmotKitException.GroupCatchingUp -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                )
            }
            is MarmotKitException.GroupCommitUndelivered -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                )
            }
            is MarmotKitException.GroupCommitPending -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                )
            }
            is MarmotKitException.MemberNotInGroup -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                    + FfiConverterString.allocationSize(value.memberIdHex)
                )
            }
            is MarmotKitException.AlreadyAdmin -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                    + FfiConverterString.allocationSize(value.memberIdHex)
                )
            }
            is MarmotKitException.NotAdmin -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                    + FfiConverterString.allocationSize(value.memberIdHex)
                )
            }
            is MarmotKitException.StorageBusy -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.StorageClosed -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.StorageFull -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.SecretNotFound -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.KeystoreUnavailable -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.EmptyPassphrase -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.EncryptionFailed -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.Io -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.ExternalSignerUnavailable -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.account)
                )
            }
            is MarmotKitException.ExternalSignerMismatch -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.Nip46 -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeNip46ErrorFfi.allocationSize(value.reason)
                )
            }
            is MarmotKitException.ExternalSignerRejected -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.GroupSendQueueFull -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                )
            }
            is MarmotKitException.GroupUnrecoverableRepairRequired -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                )
            }
            is MarmotKitException.InvalidSticker -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.StickerNotFound -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.StickerNetwork -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.StickerImport -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.StickerImportUnsupported -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.InvalidEmojiSet -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.EmojiSetNotFound -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.EmojiSetNetwork -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.EmojiImageTooLarge -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.EmojiImageUnsupported -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.EmojiSetLimit -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.EmojiSetChanged -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.currentEventIdHex)
                )
            }
            is MarmotKitException.EmojiSetInstallCancelled -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.AccountUnlinked -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.accountRef)
                )
            }
            is MarmotKitException.GroupRecoveryUnsettled -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                )
            }
            is MarmotKitException.GroupRecoverySourceMismatch -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.groupIdHex)
                )
            }
            is MarmotKitException.Runtime -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.AccountWorkerBusy -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.AccountWorkerResponseTimedOut -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.ChatWindowInvalidLimit -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.ChatWindowStale -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.ChatWindowAnchorOutside -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.ChatWindowClosed -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.ChatWindowQuery -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.InvalidChatListQuery -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeChatListQueryErrorFfi.allocationSize(value.reason)
                )
            }
            is MarmotKitException.ConversationWindowInvalidLimit -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.MessageDraftRevisionConflict -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.ConversationWindowStale -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.ConversationWindowWrongGeneration -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.ConversationWindowAnchorOutside -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.ConversationWindowClosed -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.ConversationWindowNotReady -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.ConversationWindowTimedOut -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.ConversationWindowInvalidTarget -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.ConversationWindowQuery -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.ConversationWindowPresentation -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.ConversationWindowMessageNotRetained -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.InvalidAppComponent -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.details)
                )
            }
            is MarmotKitException.ReactionNotFound -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.IncompatibleKeyPackage -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
            is MarmotKitException.RelayCheckRunning -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
        }
    }
}
