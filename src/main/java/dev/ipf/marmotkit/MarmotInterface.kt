/*
 * Declares the single contract through which callers drive a messaging engine: accounts and
 * onboarding, groups and membership, messages and drafts, attachments and media, relays, backups,
 * notifications, diagnostics and lifecycle. Nearly every operation names its account with an
 * accountRef string, and group-scoped ones add a groupIdHex string, so those two values run
 * through almost every call. Members marked suspend must be called from a coroutine, while plain
 * members return on the calling thread. Results come back in two shapes: one-shot values, often
 * nullable or paged by cursor and limit, and subscription objects from the subscribe members.
 */
package dev.ipf.marmotkit

/**
 * Every member is abstract, so any implementation, including a test double, must supply all of
 * them. The only default values are the trailing inboxRelays = emptyList() arguments. Callers
 * going through this type get those defaults automatically, and overriding functions may not
 * restate them.
 */
interface MarmotInterface {
    /**
     * Returns Unit, so success is simply the absence of an exception, and a failure can only reach
     * the caller as a thrown error. declineGroupInvite takes the same two arguments and has the
     * same shape.
     */
    suspend fun acceptGroupInvite(accountRef: String, groupIdHex: String)
    /**
     * Pages with a UInt limit, so a negative page size cannot be passed, and with a nullable
     * cursor, so a call without any cursor is well typed. What a zero limit yields is not fixed by
     * this signature.
     */
    suspend fun accountAttachmentHistoryPage(accountRef: String, query: AccountAttachmentQueryFfi, limit: UInt, cursor: AccountAttachmentCursor?): AccountAttachmentPageFfi
    /**
     * The version comes back as a native handle. To detect a change, pass an earlier result to
     * changeSince on a later one; attachmentHistoryVersion works the same way with
     * AttachmentHistoryVersion.
     */
    suspend fun accountAttachmentHistoryVersion(accountRef: String): AccountAttachmentVersion
    /**
     * The result is nullable, so callers must treat a missing activation as an ordinary outcome
     * rather than an error.
     */
    suspend fun accountDevicesActivation(accountRef: String, groupIdHex: String): AccountDevicesActivationFfi?
    fun accountFollows(accountRef: String): List<String>
    /**
     * Takes a reference in whatever form the caller holds and returns a String. Some members take
     * accountRef and others take accountIdHex, and this is the declared bridge from a reference to
     * an id string.
     */
    fun accountIdHex(reference: String): String
    fun accountInboxRelays(accountRef: String): List<String>
    /**
     * bootstrapRelays is passed on each call rather than kept by this contract, so every caller
     * chooses the relays that seed the lookup. accountKeyPackages on the next line takes the same
     * list.
     */
    suspend fun accountKeyPackageRelayEvents(accountRef: String, bootstrapRelays: List<String>): AccountKeyPackageRelayEventsResultFfi
    suspend fun accountKeyPackages(accountRef: String, bootstrapRelays: List<String>): AccountKeyPackageInventoryFfi
    /**
     * Read side of setAccountNip65Relays, which is suspend, takes bootstrapRelays as well, and
     * returns only a UByte rather than the updated list.
     */
    fun accountNip65Relays(accountRef: String): List<String>
    suspend fun accountRecoveryStatus(accountRef: String): AccountRecoveryStatusFfi
    suspend fun accountRelayHealth(accountRef: String): AccountRelayHealthFfi
    /**
     * Returns AccountRelayListsFfi, the same type that publishRelayLists, refreshUserRelayLists
     * and userRelayLists return, so one piece of code can handle read and publish results alike.
     */
    fun accountRelayLists(accountRef: String): AccountRelayListsFfi
    suspend fun accountRelayLiveness(accountRef: String): AccountRelayLivenessFfi
    fun accountSetupReadiness(accountRef: String): AccountSetupReadinessFfi
    /**
     * Unlike nearly every account query, it takes no accountRef and returns a list of
     * AccountUnreadFfi rather than one value.
     */
    fun accountUnreadSummary(): List<AccountUnreadFfi>
    /**
     * Scoped three ways, by account, group and commitIdHex, so the acknowledgement targets one
     * commit. The other acknowledge members below take only account and group, or account and
     * revision.
     */
    suspend fun acknowledgeChangeNotDelivered(accountRef: String, groupIdHex: String, commitIdHex: String): AcknowledgeChangeNotDeliveredResultFfi
    suspend fun acknowledgeDisbandFailure(accountRef: String, groupIdHex: String): AcknowledgeDisbandFailureResultFfi
    suspend fun acknowledgeGroupCatchingUp(accountRef: String, groupIdHex: String): AcknowledgeGroupCatchingUpResultFfi
    suspend fun acknowledgeGroupCommitUndelivered(accountRef: String, groupIdHex: String): AcknowledgeGroupCommitUndeliveredResultFfi
    /**
     * revision is an unsigned 64-bit value, so 0 through 18446744073709551615 are representable
     * and a negative revision cannot be passed. The InEpoch variant on the next line adds a
     * recoveryEpoch string and otherwise has the same shape, as does the approveOnboardingRepair
     * pair.
     */
    suspend fun acknowledgeOnboardingSingleDevice(accountRef: String, revision: ULong): OnboardingSnapshotFfi
    suspend fun acknowledgeOnboardingSingleDeviceInEpoch(accountRef: String, revision: ULong, recoveryEpoch: String): OnboardingSnapshotFfi
    /**
     * slotIdHex names the slot being answered. removeLinkedDevice, renameLinkedDevice and
     * updateLinkedDeviceSettings take a slot argument of the same name.
     */
    suspend fun answerSignIn(accountRef: String, slotIdHex: String, response: SignInResponseFfi): SignInResultFfi
    fun appPerformanceSnapshot(): AppPerformanceSnapshotFfi
    suspend fun approveOnboardingRepair(accountRef: String, revision: ULong): OnboardingSnapshotFfi
    suspend fun approveOnboardingRepairInEpoch(accountRef: String, revision: ULong, recoveryEpoch: String): OnboardingSnapshotFfi
    /**
     * Read side of setAttachmentDownloadPolicy, which returns the same
     * AttachmentDownloadPolicyStatusFfi type, so a write result can replace a cached read result
     * directly.
     */
    suspend fun attachmentDownloadPolicy(accountRef: String): AttachmentDownloadPolicyStatusFfi
    suspend fun attachmentHistoryPage(accountRef: String, groupIdHex: String, limit: UInt, cursor: AttachmentHistoryCursor?): AttachmentPageReadFfi
    suspend fun attachmentHistoryVersion(accountRef: String, groupIdHex: String): AttachmentHistoryVersion
    /**
     * Unlike the download policy pair, the setter setAttachmentKeepMedia returns a different type,
     * AttachmentKeepMediaSetResultFfi, so a write does not hand back this status object.
     */
    suspend fun attachmentKeepMedia(accountRef: String): AttachmentKeepMediaStatusFfi
    /**
     * Elements of the result are nullable, so the list can hold entries without an asset. The
     * types alone do not tie the list's length or order to targets.
     */
    suspend fun attachmentLocalAssets(accountRef: String, groupIdHex: String, targets: List<AttachmentLocalTargetFfi>): List<MediaAssetFfi?>
    /**
     * Here the cursor comes before the limit, the reverse of the other paging members, and the
     * cursor is a plain String?. Swapping the two arguments would not compile, because String? and
     * UInt differ.
     */
    suspend fun attachmentRemovals(accountRef: String, cursor: String?, limit: UInt): AttachmentBodyRemovalPageFfi
    suspend fun attachmentStorageByChat(accountRef: String, limit: UInt, cursor: ChatStorageCursor?): ChatStoragePageFfi
    suspend fun attachmentStorageUsage(accountRef: String): AttachmentStorageUsageFfi
    /**
     * subscribeAttachmentTransfers takes the identical argument list but returns a subscription
     * instead of this one-time snapshot.
     */
    suspend fun attachmentTransferSnapshot(accountRef: String, groupIdHex: String, targets: List<AttachmentLocalTargetFfi>): AttachmentTransferSnapshotFfi
    fun auditDeliveryStatusV5(): List<AuditDeliveryStatusV5Ffi>
    fun auditLogFiles(): List<AuditLogFileFfi>
    /**
     * setAuditLogRetention takes and returns AuditLogRetentionFfi, so its return value can stand
     * in for a fresh call to this getter.
     */
    fun auditLogRetention(): AuditLogRetentionFfi
    /**
     * This getter is plain, but setAuditLogSettings is suspend and returns a nullable, so after a
     * write that yields null, callers need this read to learn the current settings.
     */
    fun auditLogSettings(): AuditLogSettingsFfi
    suspend fun backupHistoryAvailability(accountRef: String, groupIdHex: String): BackupHistoryAvailabilityFfi
    /**
     * Nullable, so having no restore status is a normal answer. cancelBackupRestore returns the
     * same nullable type.
     */
    suspend fun backupRestoreStatus(accountRef: String): BackupRestoreStatusFfi?
    suspend fun backupSettings(accountRef: String): BackupSettingsFfi
    suspend fun beginAttachmentPermissionUpdate(accountRef: String): AttachmentPermissionUpdateFfi
    /**
     * The recovery words arrive as one String, not a list. The operation object returned here is
     * separate from the plain String that cancelBackupRestore accepts as its operation.
     */
    suspend fun beginBackupRestore(accountRef: String, words: String): BackupRestoreOperationFfi
    /**
     * Takes a public key and an external signer in place of an nsec, so no secret key string
     * passes through this call. It returns the same snapshot type as beginOnboarding.
     */
    suspend fun beginExternalSignerOnboarding(publicKey: String, signer: ExternalAccountSignerFfi, options: OnboardingOptionsFfi): OnboardingSnapshotFfi
    /**
     * nsec carries secret key material as a plain String. Most onboarding members return
     * OnboardingSnapshotFfi, so each step hands back a complete snapshot rather than a delta.
     */
    suspend fun beginOnboarding(nsec: String, options: OnboardingOptionsFfi): OnboardingSnapshotFfi
    /**
     * Starts a challenge that confirmRecoveryWords answers with a list of strings and that
     * cancelRecoveryWords abandons. Both of those return OnboardingSnapshotFfi, not the challenge
     * type.
     */
    suspend fun beginRecoveryWords(accountRef: String): RecoveryWordsFfi
    suspend fun blockUser(accountRef: String, userAccountIdHex: String): BlockUserResultFfi
    suspend fun buildMediaImetaTag(accountRef: String, groupIdHex: String, reference: MediaAttachmentReferenceFfi): List<String>
    fun cachedIdentityProjections(accountIdHexes: List<String>): List<CachedIdentityProjectionFfi>
    fun cachedPublicEventPreviews(accountRef: String, references: List<String>): List<PublicEventPreviewFfi?>
    suspend fun cancelBackupRestore(accountRef: String, operation: String): BackupRestoreStatusFfi?
    suspend fun cancelDeviceLink(accountRef: String): DeviceLinkSnapshotFfi
    /**
     * A plain call whose Boolean is the only outcome it reports. operationId is unsigned 64-bit,
     * so negative ids cannot be expressed.
     */
    fun cancelFollowAvailability(accountRef: String, operationId: ULong): Boolean
    suspend fun cancelLeave(accountRef: String, groupIdHex: String): CancelLeaveResultFfi
    suspend fun cancelOnboarding(accountRef: String): OnboardingSnapshotFfi
    suspend fun cancelOnboardingRepair(accountRef: String): OnboardingSnapshotFfi
    suspend fun cancelRecoveryWords(accountRef: String): OnboardingSnapshotFfi
    /**
     * optionIds is a list, so several options can be sent in one vote. The String result is the
     * same kind of return that the other send-style members give.
     */
    suspend fun castPollVote(accountRef: String, groupIdHex: String, pollEventId: String, optionIds: List<String>): String
    /**
     * Takes no accountRef and returns a list of per-result records, so a single call spans every
     * account.
     */
    suspend fun catchUpAccounts(): List<AccountCatchUpResultFfi>
    suspend fun chatHistoryImports(accountRef: String): List<ChatHistoryImportFfi>
    /**
     * A plain, synchronous list. chatListIds and chatListQueryIds below are suspend and wrap their
     * result in RefreshStateFfi.
     */
    fun chatList(accountRef: String, includeArchived: Boolean): List<ChatListRowFfi>
    /**
     * The result is wrapped in the generic RefreshStateFfi, as are chatListQueryIds, emojiSets,
     * syncEmojiSets and presentedChatList, so code that unwraps one can serve all five.
     */
    suspend fun chatListIds(accountRef: String, view: ChatListViewFfi): RefreshStateFfi<ChatListIdsFfi>
    suspend fun chatListQueryIds(accountRef: String, query: ChatListViewQueryFfi): RefreshStateFfi<ChatListIdsFfi>
    /**
     * Nullable, so a group with no row yields null rather than an exception.
     */
    fun chatListRow(accountRef: String, groupIdHex: String): ChatListRowFfi?
    fun chatNotificationSettings(accountRef: String, groupIdHex: String): ChatNotificationSettingsFfi
    suspend fun chatsClosedToLinkedDevices(accountRef: String): List<ChatClosedToLinkedDevicesFfi>
    suspend fun checkAccountRelays(accountRef: String): AccountRelayHealthFfi
    suspend fun checkSignIns(accountRef: String): List<UnrecognizedSignInFfi>
    /**
     * Takes no account, so classification depends only on the endpoint strings passed in. The
     * result is a list of classification records.
     */
    fun classifyRelayEndpoints(endpoints: List<String>): List<RelayEndpointClassificationFfi>
    suspend fun clearAvatarCache(accountRef: String): ClearAvatarCacheResultFfi
    /**
     * Both this and setChatMuted return ChatNotificationSettingsFfi, so either call leaves the
     * caller holding the current settings.
     */
    fun clearChatMuted(accountRef: String, groupIdHex: String): ChatNotificationSettingsFfi
    suspend fun clearGroupImage(accountRef: String, groupIdHex: String): ClearGroupImageResultFfi
    /**
     * Draft calls that take a MessageDraftRevisionFfi carry no groupIdHex, so the revision value
     * alone has to identify the draft. The operation is conditional on that revision, as the
     * IfRevision suffix states.
     */
    fun clearMessageDraftIfRevision(accountRef: String, revision: MessageDraftRevisionFfi): SelectedMessageDraftFfi
    /**
     * Returns a UByte whose values this contract does not define. setAccountInboxRelays,
     * setAccountNip65Relays and replaceEncryptedMediaBlobEndpoints return the same bare type.
     */
    suspend fun clearPushRegistration(accountRef: String): UByte
    /**
     * maxWaitMs is a UInt, so the longest wait that can be requested is 4294967295 ms, about 49.7
     * days. The result is a signed Long.
     */
    suspend fun collectNotificationsAfterWake(maxWaitMs: UInt, source: NotificationWakeSourceFfi): Long
    suspend fun compromiseWarning(accountRef: String): CompromiseWarningItemFfi?
    fun configureModerationReporting(config: ModerationReportConfigFfi)
    suspend fun confirmDeviceLinkMatch(accountRef: String): ConfirmDeviceLinkMatchResultFfi
    /**
     * Takes a localStateToken string in addition to the welcome id. declineGroupRejoin needs only
     * the welcome id and returns Unit.
     */
    suspend fun confirmGroupRejoin(accountRef: String, welcomeIdHex: String, localStateToken: String): ConfirmGroupRejoinResultFfi
    suspend fun confirmRecoveryWords(accountRef: String, answers: List<String>): OnboardingSnapshotFfi
    /**
     * Pages by an optional after string and a UInt limit. reportDismissals has the same paging
     * shape.
     */
    fun contentReports(accountRef: String, groupIdHex: String, messageId: String, after: String?, limit: UInt): ContentReportPageFfi
    /**
     * step is the same OnboardingStepFfi type that retryOnboardingStep and the proposeOnboarding
     * relay members take.
     */
    suspend fun continueOnboardingWithout(accountRef: String, step: OnboardingStepFfi): OnboardingSnapshotFfi
    suspend fun controlAttachment(accountRef: String, reference: String, control: AttachmentControlFfi): AttachmentControlResultFfi
    /**
     * Returns a plain String. Each createGroup variant has a Detailed twin with the same
     * parameters that returns CreateGroupResultFfi instead.
     */
    suspend fun createGroup(accountRef: String, name: String, memberRefs: List<String>, description: String): String
    suspend fun createGroupDetailed(accountRef: String, name: String, memberRefs: List<String>, description: String): DetailedGroupCreationResultFfi
    /**
     * initialImage is nullable, so passing null gives the same arguments as createGroup.
     */
    suspend fun createGroupWithInitialImage(accountRef: String, name: String, memberRefs: List<String>, description: String, initialImage: InitialGroupImageFfi?): String
    suspend fun createGroupWithInitialImageDetailed(accountRef: String, name: String, memberRefs: List<String>, description: String, initialImage: InitialGroupImageFfi?): DetailedGroupCreationResultFfi
    /**
     * An options object replaces the description string that the other create variants take.
     */
    suspend fun createGroupWithOptions(accountRef: String, name: String, memberRefs: List<String>, options: CreateGroupOptionsFfi): String
    suspend fun createGroupWithOptionsDetailed(accountRef: String, name: String, memberRefs: List<String>, options: CreateGroupOptionsFfi): DetailedGroupCreationResultFfi
    /**
     * uploadId links this call to stagePreparedGroupImage, preparedGroupImageStatus and
     * uploadPreparedGroupImage, which use the same name. Unlike the other create variants, it has
     * no Detailed twin.
     */
    suspend fun createGroupWithPreparedInitialImage(accountRef: String, name: String, memberRefs: List<String>, description: String, uploadId: String): String
    /**
     * A call that omits inboxRelays passes an empty list through the interface default. The login
     * and createIdentity variants below share this trailing parameter.
     */
    suspend fun createIdentity(defaultRelays: List<String>, bootstrapRelays: List<String>, inboxRelays: List<String> = emptyList()): IdentityCreationResultFfi
    suspend fun createIdentityWithInitialProfile(profile: UserProfileMetadataFfi, defaultRelays: List<String>, bootstrapRelays: List<String>, inboxRelays: List<String> = emptyList()): IdentityCreationResultFfi
    /**
     * Despite its name, it takes no profile argument, and its parameter list matches
     * createIdentity exactly. createIdentityWithInitialProfile is the variant that accepts one.
     */
    suspend fun createIdentityWithProfile(defaultRelays: List<String>, bootstrapRelays: List<String>, inboxRelays: List<String> = emptyList()): IdentityCreationResultFfi
    /**
     * endsAt is a nullable ULong, so a poll can be created with no end value. createTaggedPoll on
     * the next line adds messageTags and is otherwise the same.
     */
    suspend fun createPoll(accountRef: String, groupIdHex: String, question: String, options: List<String>, pollType: PollTypeFfi, endsAt: ULong?): String
    /**
     * messageTags is a list of string lists. For example, listOf(listOf("a", "b")) carries one
     * inner list with two entries.
     */
    suspend fun createTaggedPoll(accountRef: String, groupIdHex: String, question: String, options: List<String>, pollType: PollTypeFfi, endsAt: ULong?, messageTags: List<List<String>>): String
    /**
     * promptId is also the key that linkDevice takes, so both accepting and declining a link name
     * the same prompt.
     */
    suspend fun declineDeviceLink(accountRef: String, promptId: String): DeviceLinkSnapshotFfi
    suspend fun declineGroupInvite(accountRef: String, groupIdHex: String)
    suspend fun declineGroupRejoin(accountRef: String, welcomeIdHex: String)
    /**
     * Derived from an account id. randomProfilePseudonym takes no arguments at all.
     */
    fun defaultProfilePseudonym(accountIdHex: String): String
    /**
     * Nullable, so a deletion can complete without returning an inventory entry.
     */
    suspend fun deleteAccountKeyPackage(accountRef: String, eventIdHex: String, relays: List<String>): AccountKeyPackageInventoryEntryFfi?
    suspend fun deleteAuditLogFile(path: String): ULong
    /**
     * forgetGroupLocal takes the same arguments but returns a different type,
     * ForgetGroupResultFfi.
     */
    suspend fun deleteGroupLocal(accountRef: String, groupIdHex: String): DeleteGroupResultFfi
    suspend fun deleteMessage(accountRef: String, groupIdHex: String, targetMessageId: String): String
    fun deleteMessageDraft(accountRef: String, groupIdHex: String)
    /**
     * Returns a String. demoteAdminDetailed, promoteAdminDetailed, selfDemoteAdminDetailed and
     * removeMembersDetailed return ChangesNotDeliveredWriteResultFfi instead, a richer type whose
     * name matches groupChangesNotDelivered and acknowledgeChangeNotDelivered.
     */
    suspend fun demoteAdmin(accountRef: String, groupIdHex: String, memberRef: String): String
    suspend fun demoteAdminDetailed(accountRef: String, groupIdHex: String, memberRef: String): ChangesNotDeliveredWriteResultFfi
    suspend fun deviceLinkSnapshot(accountRef: String): DeviceLinkSnapshotFfi
    /**
     * enableGroupDisbanding and acknowledgeDisbandFailure take the same two arguments, and each
     * returns its own result type.
     */
    suspend fun disbandGroup(accountRef: String, groupIdHex: String): DisbandGroupResultFfi
    /**
     * The failed send is named by messageIdHex, not by the clientToken the WithClientToken members
     * accept.
     */
    suspend fun discardFailedSend(accountRef: String, groupIdHex: String, messageIdHex: String): DiscardFailedSendResultFfi
    suspend fun dismissCompromiseWarning(accountRef: String): ExportSecretAckFfi
    suspend fun dismissDeviceGroupMoveSibling(accountRef: String, moveId: String, slotIdHex: String): AccountPeerActionAckFfi
    suspend fun dismissHistoryNotice(accountRef: String, noticeId: String)
    /**
     * A single call can dismiss several reports, and one explanation string covers all of them.
     */
    suspend fun dismissReports(accountRef: String, groupIdHex: String, reportIds: List<String>, explanation: String): DismissReportsResultFfi
    /**
     * Returns a non-null String for any id, so callers get no null signal for unknown accounts.
     */
    fun displayName(accountIdHex: String): String
    suspend fun downloadAttachmentAgain(accountRef: String, groupIdHex: String, target: AttachmentLocalTargetFfi): Boolean
    suspend fun downloadGroupBlossomImage(accountRef: String, groupIdHex: String): DownloadGroupBlossomImageResultFfi
    /**
     * The whole object comes back as one ByteArray held in memory. readAttachmentAsset instead
     * reads a bounded slice with an offset and a limit.
     */
    suspend fun downloadMedia(accountRef: String, groupIdHex: String, reference: MediaAttachmentReferenceFfi): ByteArray
    /**
     * maxBytes is a ULong cap passed by the caller. Unlike most members, the call takes no
     * account.
     */
    suspend fun downloadProfileImage(url: String, maxBytes: ULong): ProfileImageDownloadedFfi
    /**
     * The message to edit is named by its original client token, and the edit carries its own
     * token. editMessage names its target by message id instead.
     */
    suspend fun editLocalMessageWithClientToken(accountRef: String, groupIdHex: String, originalClientToken: String, content: String, editClientToken: String): String
    suspend fun editMessage(accountRef: String, groupIdHex: String, targetMessageId: String, content: String): String
    suspend fun emojiSet(accountRef: String, coordinate: String): EmojiSetFfi?
    suspend fun emojiSets(accountRef: String, installedOnly: Boolean, search: String, limit: UInt?): RefreshStateFfi<EmojiSetPageFfi>
    suspend fun enableAccountDevices(accountRef: String, groupIdHex: String): EnableAccountDevicesPendingFfi?
    suspend fun enableGroupDisbanding(accountRef: String, groupIdHex: String): EnableGroupDisbandingResultFfi
    /**
     * Nullable where startDirectConversation is not, although both return
     * StartDirectConversationResultFfi.
     */
    suspend fun existingDirectConversation(accountRef: String, peerAccountId: String): ExistingDirectConversationFfi?
    fun exportEncryptedSecretKey(accountRef: String, passphrase: String): String
    suspend fun fetchEmojiSet(accountRef: String, input: String): CustomEmojiReadResultFfi
    /**
     * expectedEventIdHex is also required by fetchEmojiSetCover and installEmojiSet. All three
     * fetch members return CustomEmojiReadResultFfi.
     */
    suspend fun fetchEmojiSetAsset(accountRef: String, coordinate: String, expectedEventIdHex: String, shortcode: String): CustomEmojiReadResultFfi
    suspend fun fetchEmojiSetCover(accountRef: String, coordinate: String, expectedEventIdHex: String): CustomEmojiReadResultFfi
    suspend fun fetchStickerAsset(accountRef: String, stickerRef: StickerRefFfi): MediaAssetFfi?
    suspend fun fetchStickerPack(accountRef: String, input: String): StickerPackFfi
    /**
     * Returns ProductFlushResultFfi, the same type setProductAnalyticsActivity returns.
     */
    suspend fun flushProductAnalytics(): ProductFlushResultFfi
    fun folderPendingSends(accountRef: String): List<String>
    fun folderUnreadMentions(accountRef: String): List<String>
    /**
     * Synchronous paging by an optional after string and a UInt limit. refreshFollowAvailability
     * and followAvailabilityStatus both return FollowAvailabilityRefreshStatusFfi.
     */
    fun followAvailabilityPage(accountRef: String, after: String?, limit: UInt): FollowAvailabilityPageFfi
    fun followAvailabilityStatus(accountRef: String): FollowAvailabilityRefreshStatusFfi
    /**
     * unfollowUser takes the same arguments and returns the same FollowChangeResultFfi.
     * isFollowing is the plain Boolean query.
     */
    suspend fun followUser(accountRef: String, userRef: String): FollowChangeResultFfi
    suspend fun forgetGroupLocal(accountRef: String, groupIdHex: String): ForgetGroupResultFfi
    /**
     * Synchronous. subscribeBlockedUsers is also plain rather than suspend.
     */
    fun getBlockedUsers(accountRef: String): List<BlockedUserFfi>
    /**
     * componentId is a UShort, so valid ids run from 0 to 65535. updateAppComponent takes the same
     * id together with raw bytes.
     */
    suspend fun groupAppComponent(accountRef: String, groupIdHex: String, componentId: UShort): Boolean
    suspend fun groupChangesNotDelivered(accountRef: String, groupIdHex: String): List<GroupChangeNotDeliveredFfi>
    suspend fun groupCommitDelivery(accountRef: String, groupIdHex: String): GroupCommitDeliveryFfi
    suspend fun groupConversationSnapshot(accountRef: String, groupIdHex: String): GroupConversationSnapshotFfi
    suspend fun groupDetails(accountRef: String, groupIdHex: String): GroupDetailsFfi
    suspend fun groupMaintenanceStatus(accountRef: String, groupIdHex: String): GroupMaintenanceStatusFfi?
    suspend fun groupManagementState(accountRef: String, groupIdHex: String): GroupManagementStateFfi
    /**
     * Takes a list of group ids and returns a single page object for all of them.
     */
    suspend fun groupMemberIdsPage(accountRef: String, groupIdsHex: List<String>): AppGroupMemberIdsFfi
    suspend fun groupMembers(accountRef: String, groupIdHex: String): List<AppGroupMemberRecordFfi>
    suspend fun groupMlsState(accountRef: String, groupIdHex: String): AppGroupMlsStateFfi
    suspend fun groupPendingCommit(accountRef: String, groupIdHex: String): GroupPendingCommitFfi
    suspend fun groupPushDebugInfo(accountRef: String, groupIdHex: String): GroupPushDebugInfoFfi
    suspend fun groupRecoveryStatus(accountRef: String, groupIdHex: String): GroupRecoveryStatusFfi?
    suspend fun groupRoster(accountRef: String, groupIdHex: String): GroupRosterFfi
    suspend fun historyNotices(accountRef: String): List<HistoryNoticeFfi>
    /**
     * Takes a link string and a separate blossomServer string, then returns the same
     * StickerPackFfi type as installStickerPack.
     */
    suspend fun importSignalStickerPack(accountRef: String, signalLink: String, blossomServer: String): StickerPackFfi
    /**
     * Returns a non-null row, while markTimelineMessageRead returns a nullable one.
     */
    fun initializeChatReadState(accountRef: String, groupIdHex: String): ChatListRowFfi
    suspend fun installEmojiSet(accountRef: String, coordinate: String, expectedEventIdHex: String, control: EmojiSetInstallControlFfi): EmojiSetInstallResultFfi
    suspend fun installStickerPack(accountRef: String, input: String): StickerPackFfi
    suspend fun installedCustomEmoji(accountRef: String): List<InstalledCustomEmojiFfi>
    suspend fun inviteDeliveries(accountRef: String, groupIdHex: String): List<PendingWelcomeDeliveryFfi>
    /**
     * Returns InviteMembersResultFfi. The Detailed variant on the next line returns a nullable
     * InviteMembersDetailedResultFfi.
     */
    suspend fun inviteMembers(accountRef: String, groupIdHex: String, memberRefs: List<String>): InviteMembersResultFfi
    /**
     * Nullable, while inviteMembersDetailedWithInitialAdmins on the next line returns the same
     * type as non-null.
     */
    suspend fun inviteMembersDetailed(accountRef: String, groupIdHex: String, memberRefs: List<String>): InviteMembersWithPlanResultFfi?
    suspend fun inviteMembersDetailedWithInitialAdmins(accountRef: String, groupIdHex: String, memberRefs: List<String>, initialAdminRefs: List<String>): InviteMembersWithPlanResultFfi
    suspend fun inviteMembersWithInitialAdmins(accountRef: String, groupIdHex: String, memberRefs: List<String>, initialAdminRefs: List<String>): InviteMembersResultFfi
    /**
     * Same parameters as inviteMembersWithInitialAdmins. invitePlan looks up one plan by planId as
     * a nullable, and invitePlans lists a group's plans.
     */
    suspend fun inviteMembersWithPlan(accountRef: String, groupIdHex: String, memberRefs: List<String>, initialAdminRefs: List<String>): InviteMembersResultFfi
    suspend fun invitePlan(accountRef: String, planId: String): InvitePlanStatusFfi?
    suspend fun invitePlans(accountRef: String, groupIdHex: String): List<InvitePlanStatusFfi>
    fun isFollowing(accountRef: String, userRef: String): Boolean
    /**
     * A synchronous Boolean check that sits beside storageIsClosed. Neither takes arguments.
     */
    fun isStopping(): Boolean
    fun isUserBlocked(accountRef: String, userAccountIdHex: String): Boolean
    /**
     * Nullable, as are publishNewKeyPackage and republishKeyPackage. rotateKeyPackage returns a
     * non-null result.
     */
    suspend fun keyPackageMaintenanceStatus(accountRef: String): KeyPackageMaintenanceStatusFfi?
    suspend fun keyPackageRefreshOverdue(accountRef: String): KeyPackageRefreshOverdueResultFfi
    suspend fun largestRetainedAttachments(accountRef: String, groupIdHex: String, limit: UInt, cursor: RetainedAttachmentsCursor?): RetainedAttachmentsPageFfi
    suspend fun leaveGroup(accountRef: String, groupIdHex: String): LeaveGroupResultFfi
    /**
     * The label and two flags are set at link time. updateLinkedDeviceSettings later takes the
     * same two flags as nullable values, plus keepWhileInactive.
     */
    suspend fun linkDevice(accountRef: String, promptId: String, label: String, addToAllChats: Boolean, bringHistory: Boolean): LinkDeviceResultFfi
    suspend fun linkedDevices(accountRef: String): List<LinkedDeviceFfi>
    fun listAccounts(): List<AccountSummaryFfi>
    /**
     * limit is nullable here. The paged members above take a non-null UInt.
     */
    fun listMedia(accountRef: String, groupIdHex: String, limit: UInt?): List<MediaRecordFfi>
    fun localAccountKeyPackages(accountRef: String): List<AccountKeyPackageInventoryEntryFfi>
    /**
     * Takes clientToken, the same parameter name that the WithClientToken and submit members
     * accept.
     */
    fun localSendStatus(accountRef: String, groupIdHex: String, clientToken: String): LocalSendStatusFfi
    suspend fun login(identity: String, defaultRelays: List<String>, bootstrapRelays: List<String>, inboxRelays: List<String> = emptyList()): IdentityCreationResultFfi
    suspend fun loginExternalSigner(publicKey: String, signer: ExternalAccountSignerFfi, defaultRelays: List<String>, bootstrapRelays: List<String>, inboxRelays: List<String> = emptyList()): IdentityCreationResultFfi
    /**
     * acknowledgePossibleKeyPackageOrphan must be given explicitly because it has no default.
     * resetIncompleteAccountSetup takes the same flag.
     */
    suspend fun loginRecoveringIncompleteSetup(nsec: String, defaultRelays: List<String>, bootstrapRelays: List<String>, acknowledgePossibleKeyPackageOrphan: Boolean, inboxRelays: List<String> = emptyList()): IdentityCreationResultFfi
    fun markTimelineMessageRead(accountRef: String, groupIdHex: String, messageIdHex: String): ChatListRowFfi?
    fun messageDraft(accountRef: String, groupIdHex: String): MessageDraftFfi?
    fun messageDraftAttachmentIfRevision(accountRef: String, revision: MessageDraftRevisionFfi, attachmentId: String): ByteArray?
    fun messageDrafts(accountRef: String): List<MessageDraftSummaryFfi>
    /**
     * beforeEditedAt and beforeMessageIdHex together act as a two-part cursor. They are separate
     * nullable parameters, so nothing in the signature stops passing one without the other.
     * pollVotes uses the same pattern.
     */
    fun messageEditHistory(accountRef: String, groupIdHex: String, targetMessageIdHex: String, beforeEditedAt: ULong?, beforeMessageIdHex: String?, limit: UInt): TimelineEditHistoryPageFfi
    fun messageReactions(accountRef: String, groupIdHex: String, messageIdHex: String): List<TimelineUserReactionFfi>
    /**
     * kinds is a list of unsigned 64-bit values. subscribeMessages takes the same limit and kinds
     * arguments.
     */
    fun messages(accountRef: String, groupIdHex: String, limit: UInt?, kinds: List<ULong>): List<AppMessageRecordFfi>
    fun moderationReportingAvailable(): Boolean
    /**
     * inboxRelays has no default here, unlike login, so every caller must pass a list. The session
     * argument is the object nip46New returns.
     */
    suspend fun nip46Login(session: Nip46SessionFfi, defaultRelays: List<String>, bootstrapRelays: List<String>, inboxRelays: List<String>): IdentityCreationResultFfi
    /**
     * Synchronous, and builds the session from a JSON string. nip46Login and nip46Register both
     * take the resulting session.
     */
    fun nip46New(configJson: String): Nip46SessionFfi
    suspend fun nip46Register(accountRef: String, session: Nip46SessionFfi): Nip46PairingStatusFfi
    suspend fun nip46Remove(accountRef: String): Nip46PairingStatusFfi
    /**
     * Nullable, while nip46Register and nip46Remove return a non-null status.
     */
    suspend fun nip46Resume(accountRef: String): Nip46PairingStatusFfi?
    fun normalizeMemberRef(memberRef: String): MemberRefFfi
    fun notificationSettings(accountRef: String): NotificationSettingsFfi
    /**
     * Takes no arguments, so one call covers all accounts.
     */
    suspend fun notifyConnectivityRestored(): ConnectivityRestoredResultFfi
    /**
     * Synchronous conversion from an account id to a String.
     */
    fun npub(accountIdHex: String): String
    fun onboardingRecoveryRequired(accountRef: String): Boolean
    fun onboardingSnapshot(accountRef: String): OnboardingSnapshotFfi
    /**
     * Returns a lease object. releaseAttachmentHandoff takes a String rather than this object.
     */
    suspend fun openAttachmentHandoff(accountRef: String, groupIdHex: String, target: AttachmentLocalTargetFfi, control: MediaFileTransferControlFfi): AttachmentHandoffFfi
    suspend fun openChatListQueryWindow(accountRef: String, query: ChatListViewQueryFfi, initialRows: UInt?): OpenChatListWindowFfi
    suspend fun openChatListWindow(accountRef: String, view: ChatListViewFfi, initialRows: UInt?): OpenChatListWindowFfi
    /**
     * messageIdHex is non-null even though a mode is also passed, and timeoutMs is a UInt. The
     * nullable result lets the call end without a window.
     */
    suspend fun openConversationWindow(accountRef: String, groupIdHex: String, mode: ConversationOpenModeFfi, messageIdHex: String, initialRows: UInt?, timeoutMs: UInt): OpenConversationWindowFfi?
    suspend fun openMessageDraftAttachmentHandoff(accountRef: String, revision: MessageDraftRevisionFfi, attachmentId: String, control: MediaFileTransferControlFfi): AttachmentHandoffFfi
    suspend fun openPresentedChatList(accountRef: String, includeArchived: Boolean): OpenPresentedChatListFfi
    /**
     * Synchronous and takes no account, so the parsed document depends only on the text.
     */
    fun parseMarkdown(text: String): MarkdownDocumentFfi
    /**
     * resumeMaintenance and setPeriodicMaintenancePolicy return the same policy type, so each
     * change hands back the current policy.
     */
    suspend fun pauseMaintenance(accountRef: String): PeriodicMaintenancePolicyFfi
    suspend fun pendingWelcomeDeliveries(accountRef: String): List<PendingWelcomeDeliveryFfi>
    suspend fun periodicMaintenancePolicy(accountRef: String): PeriodicMaintenancePolicyFfi
    /**
     * afterVotedAt and afterVoterAccountIdHex form a two-part cursor, like the edit history
     * paging.
     */
    fun pollVotes(accountRef: String, groupIdHex: String, pollEventId: String, afterVotedAt: ULong?, afterVoterAccountIdHex: String?, limit: UInt): PollVotePageFfi
    suspend fun postAuditLogTrackerUpdateV5(): UInt
    suspend fun preparedGroupImageStatus(accountRef: String, uploadId: String): PreparedGroupImageUploadFfi?
    suspend fun preparedGroupImages(accountRef: String): List<PreparedGroupImageUploadFfi>
    /**
     * openPresentedChatList takes the same arguments but returns an open-list object rather than a
     * RefreshStateFfi.
     */
    suspend fun presentedChatList(accountRef: String, includeArchived: Boolean): RefreshStateFfi<PresentedChatListFfi>
    suspend fun presentedChatListRow(accountRef: String, groupIdHex: String): PresentedChatListRowFfi?
    suspend fun prewarmGroupMemberKeyPackages(accountRef: String, memberRefs: List<String>): MemberKeyPackagePrewarmSummaryFfi?
    suspend fun promoteAdmin(accountRef: String, groupIdHex: String, memberRef: String): String
    suspend fun promoteAdminDetailed(accountRef: String, groupIdHex: String, memberRef: String): ChangesNotDeliveredWriteResultFfi
    suspend fun proposeOnboardingFollows(accountRef: String, follows: List<String>): OnboardingSnapshotFfi
    suspend fun proposeOnboardingProfile(accountRef: String, profile: UserProfileMetadataFfi): OnboardingSnapshotFfi
    suspend fun proposeOnboardingRecommendedRelays(accountRef: String, step: OnboardingStepFfi): OnboardingSnapshotFfi
    suspend fun proposeOnboardingRelayRepair(accountRef: String, step: OnboardingStepFfi): OnboardingSnapshotFfi
    /**
     * Read and write relays are passed as separate lists.
     */
    suspend fun proposeOnboardingRelays(accountRef: String, step: OnboardingStepFfi, readRelays: List<String>, writeRelays: List<String>): OnboardingSnapshotFfi
    suspend fun publishNewKeyPackage(accountRef: String): PublishNewKeyPackageResultFfi?
    suspend fun publishRelayLists(accountRef: String, defaultRelays: List<String>, bootstrapRelays: List<String>, inboxRelays: List<String> = emptyList()): AccountRelayListsFfi
    /**
     * Relays are passed in explicitly. publishUserProfileUsingAccountRelays on the next line omits
     * them.
     */
    suspend fun publishUserProfile(accountRef: String, profile: UserProfileMetadataFfi, defaultRelays: List<String>, bootstrapRelays: List<String>): UserProfileReceiptFfi
    suspend fun publishUserProfileUsingAccountRelays(accountRef: String, profile: UserProfileMetadataFfi): UserProfileReceiptFfi
    fun pushRegistration(accountRef: String): PushRegistrationFfi?
    suspend fun quarantinedGroups(accountRef: String): List<GroupRecoveryStatusFfi>
    fun randomProfilePseudonym(): String
    suspend fun reactToMessage(accountRef: String, groupIdHex: String, targetMessageId: String, emoji: String): String
    suspend fun reactWithMedia(accountRef: String, groupIdHex: String, targetMessageId: String, emoji: String, tags: List<List<String>>, attachments: List<MediaAttachmentReferenceFfi>): String
    suspend fun reactionAttachment(accountRef: String, groupIdHex: String, reactionMessageIdHex: String): MessageReactionAttachmentIntentFfi?
    suspend fun readAttachmentAsset(accountRef: String, reference: String, offset: ULong, limit: UInt): MediaAssetFfi?
    suspend fun readAvatarAssets(accountRef: String, references: List<String>, maxBytes: ULong): AvatarAssetSnapshotFfi
    suspend fun readInstalledCustomEmoji(accountRef: String, coordinate: String, shortcode: String): CustomEmojiReadResultFfi
    /**
     * Reads a draft attachment by revision and id with the same offset and limit shape.
     */
    suspend fun readMessageDraftAttachment(accountRef: String, revision: MessageDraftRevisionFfi, attachmentId: String, offset: ULong, limit: UInt): MediaAssetFfi?
    suspend fun reconnectRelay(accountRef: String, url: String)
    /**
     * Returns Unit. recordHostTiming takes a free-form name and returns ProductRecordResultFfi.
     */
    fun recordHostPerformance(operation: HostPerformanceOperationFfi, durationMs: ULong, outcome: HostPerformanceOutcomeFfi)
    fun recordHostTiming(name: String, durationMs: ULong, outcome: HostPerformanceOutcomeFfi): ProductRecordResultFfi
    fun recordProductEvent(event: ProductEventFfi): ProductRecordResultFfi
    suspend fun recoverOnboarding(accountRef: String, acknowledgeLatestOnlyEvidence: Boolean): OnboardingSnapshotFfi
    /**
     * Returns a list of observer records rather than an inventory.
     */
    suspend fun refreshAccountKeyPackages(accountRef: String, bootstrapRelays: List<String>): List<DurableReadObserverFfi>
    suspend fun refreshFollowAvailability(accountRef: String): FollowAvailabilityRefreshStatusFfi
    /**
     * Keyed by accountIdHex with caller-supplied relays, not by accountRef.
     */
    suspend fun refreshProfile(accountIdHex: String, relays: List<String>): UserProfileFfi
    suspend fun refreshUserRelayLists(accountIdHex: String, relays: List<String>): AccountRelayListsFfi
    /**
     * Returns a nullable String.
     */
    suspend fun registerExternalSigner(accountRef: String, signer: ExternalAccountSignerFfi): String?
    suspend fun relayHealth(): List<AccountRelayHealthFfi>
    fun relayTelemetrySettings(): RelayTelemetrySettingsFfi
    suspend fun releaseAttachmentHandoff(lease: String): Boolean
    suspend fun removeAccount(accountRef: String): SignOutOutcomeFfi
    /**
     * groupIdHex is optional here, while removeChatAttachments requires it. receivedBefore is a
     * ULong.
     */
    suspend fun removeAttachmentsOlderThan(accountRef: String, receivedBefore: ULong, groupIdHex: String?): RemoveAttachmentsResultFfi
    suspend fun removeChatAttachments(accountRef: String, groupIdHex: String): RemoveAttachmentsResultFfi
    suspend fun removeLinkedDevice(accountRef: String, slotIdHex: String): AccountPeerActionAckFfi
    suspend fun removeMembers(accountRef: String, groupIdHex: String, memberRefs: List<String>): AdminWriteResultFfi
    suspend fun removeMembersDetailed(accountRef: String, groupIdHex: String, memberRefs: List<String>): ChangesNotDeliveredWriteResultFfi
    suspend fun removedDeviceLeftoverChats(accountRef: String): List<RemovedDeviceLeftoverChatFfi>
    suspend fun renameLinkedDevice(accountRef: String, slotIdHex: String, label: String): AccountPeerActionAckFfi
    suspend fun replaceEncryptedMediaBlobEndpoints(accountRef: String, groupIdHex: String, endpoints: List<AppBlobEndpointFfi>): UByte
    suspend fun replyToMessage(accountRef: String, groupIdHex: String, targetMessageId: String, text: String): String
    suspend fun replyToMessageWithClientToken(accountRef: String, groupIdHex: String, targetMessageId: String, text: String, clientToken: String): String
    fun reportDismissals(accountRef: String, groupIdHex: String, reportId: String, after: String?, limit: UInt): ReportDismissalPageFfi
    suspend fun reportMessage(accountRef: String, groupIdHex: String, messageId: String, reason: ReportReasonFfi, explanation: String): String
    fun reportedMessage(accountRef: String, groupIdHex: String, messageId: String): TimelineMessageRecordFfi?
    suspend fun republishKeyPackage(accountRef: String): RepublishKeyPackageResultFfi?
    suspend fun requestAutomaticAttachment(accountRef: String, groupIdHex: String, target: AttachmentLocalTargetFfi): AttachmentAccessRequestResultFfi
    suspend fun requestAvatarAssets(accountRef: String, targets: List<String>): AvatarAssetRequestFfi
    suspend fun requestExplicitAttachment(accountRef: String, groupIdHex: String, target: AttachmentLocalTargetFfi): AttachmentAccessRequestResultFfi
    suspend fun resetDeviceGroupForRepair(accountRef: String): ResetDeviceGroupResultFfi
    /**
     * Returns Unit and takes the nsec directly, so it needs no accountRef.
     */
    suspend fun resetIncompleteAccountSetup(nsec: String, acknowledgePossibleKeyPackageOrphan: Boolean)
    suspend fun resolvePublicEventPreview(accountRef: String, reference: String): PublicEventPreviewFfi?
    suspend fun resumeMaintenance(accountRef: String): PeriodicMaintenancePolicyFfi
    fun retiredRelayHosts(): List<String>
    suspend fun retryGroupConvergence(accountRef: String, groupIdHex: String): RetryGroupConvergenceResultFfi
    suspend fun retryHydrateQuarantinedGroup(accountRef: String, groupIdHex: String): HydrateGroupResultFfi
    suspend fun retryOnboardingStep(accountRef: String, step: OnboardingStepFfi): OnboardingSnapshotFfi
    /**
     * The groupIds argument lists the rows the caller wants rechecked. The query variant on the
     * next line has the same shape.
     */
    suspend fun revalidateChatListIds(accountRef: String, view: ChatListViewFfi, groupIds: List<String>): ChatListRevalidationFfi
    suspend fun revalidateChatListQueryIds(accountRef: String, query: ChatListViewQueryFfi, groupIds: List<String>): ChatListRevalidationFfi
    /**
     * Synchronous, and returns secret key material as a plain String.
     */
    fun revealNsec(accountRef: String): String
    suspend fun rotateKeyPackage(accountRef: String): RotateKeyPackageResultFfi
    suspend fun runDueBackupPass(accountRef: String): BackupPassStatusFfi
    suspend fun runDueMaintenance(accountRef: String): PeriodicMaintenanceReceiptFfi
    suspend fun runOnboarding(accountRef: String): OnboardingSnapshotFfi
    /**
     * Saves unconditionally and returns MessageDraftFfi. The IfRevision variants below return
     * SelectedMessageDraftFfi.
     */
    fun saveMessageDraft(accountRef: String, groupIdHex: String, content: String, replyToMessageIdHex: String?, mediaAttachments: List<MessageDraftAttachmentFfi>): MessageDraftFfi
    fun saveMessageDraftIfRevision(accountRef: String, revision: MessageDraftRevisionFfi, content: String, replyToMessageIdHex: String?, mediaAttachments: List<MessageDraftAttachmentFfi>): SelectedMessageDraftFfi
    /**
     * The same as saveMessageDraftIfRevision except that the attachments are
     * MessageDraftAttachmentInputFfi.
     */
    fun saveMessageDraftInputsIfRevision(accountRef: String, revision: MessageDraftRevisionFfi, content: String, replyToMessageIdHex: String?, mediaAttachments: List<MessageDraftAttachmentInputFfi>): SelectedMessageDraftFfi
    suspend fun scheduleGroupSelfUpdate(accountRef: String, groupIdHex: String)
    /**
     * Synchronous and bounded by a UInt limit. searchUsers is the suspend search.
     */
    fun searchCachedUsers(accountIdHex: String, query: String, limit: UInt): List<UserDirectorySearchResultFfi>
    /**
     * radiusStart and radiusEnd are UByte values, so each lies between 0 and 255.
     */
    suspend fun searchUsers(accountIdHex: String, query: String, radiusStart: UByte, radiusEnd: UByte): UserDirectoryRefreshResultFfi
    suspend fun secureDeleteExpired(accountRef: String, groupIdHex: String): SecureDeleteExpiredResultFfi
    fun selectedMessageDraft(accountRef: String, groupIdHex: String): SelectedMessageDraftFfi
    suspend fun selfDemoteAdmin(accountRef: String, groupIdHex: String): String
    suspend fun selfDemoteAdminDetailed(accountRef: String, groupIdHex: String): ChangesNotDeliveredWriteResultFfi
    /**
     * kind is a ULong, and tags use the same list-of-lists shape as the other tagged sends.
     */
    suspend fun sendCustomEvent(accountRef: String, groupIdHex: String, kind: ULong, tags: List<List<String>>, content: String): String
    suspend fun sendCustomEventWithClientToken(accountRef: String, groupIdHex: String, kind: ULong, tags: List<List<String>>, content: String, clientToken: String): String
    suspend fun sendMediaAttachments(accountRef: String, groupIdHex: String, attachments: List<MediaAttachmentReferenceFfi>, caption: String): String
    suspend fun sendMediaReference(accountRef: String, groupIdHex: String, reference: MediaAttachmentReferenceFfi, caption: String): String
    suspend fun sendMessageDraft(accountRef: String, revision: MessageDraftRevisionFfi, attachments: List<MediaAttachmentReferenceFfi>): String
    suspend fun sendMessageDraftWithClientToken(accountRef: String, revision: MessageDraftRevisionFfi, attachments: List<MediaAttachmentReferenceFfi>, clientToken: String): String
    /**
     * consumingDraft is nullable, so the send can run without naming any draft.
     */
    suspend fun sendPreparedMediaWithClientToken(accountRef: String, groupIdHex: String, attachments: List<MediaAttachmentReferenceFfi>, caption: String, clientToken: String, consumingDraft: MessageDraftRevisionFfi?): String
    suspend fun sendSticker(accountRef: String, groupIdHex: String, stickerRef: StickerRefFfi): String
    suspend fun sendTaggedMedia(accountRef: String, groupIdHex: String, attachments: List<MediaAttachmentReferenceFfi>, caption: String, tags: List<List<String>>): String
    suspend fun sendTaggedSticker(accountRef: String, groupIdHex: String, stickerRef: StickerRefFfi, messageTags: List<List<String>>): String
    suspend fun sendTaggedText(accountRef: String, groupIdHex: String, text: String, tags: List<List<String>>): String
    suspend fun sendText(accountRef: String, groupIdHex: String, text: String): String
    suspend fun sendTextWithClientToken(accountRef: String, groupIdHex: String, text: String, clientToken: String): String
    /**
     * submitThreadMessage takes the same arguments plus a trailing clientToken.
     */
    suspend fun sendThreadMessage(accountRef: String, groupIdHex: String, parentMessageId: String, text: String, attachments: List<MediaAttachmentReferenceFfi>, tags: List<List<String>>): String
    suspend fun setAccountInboxRelays(accountRef: String, relays: List<String>, bootstrapRelays: List<String>): UByte
    suspend fun setAccountNip65Relays(accountRef: String, relays: List<String>, bootstrapRelays: List<String>): UByte
    /**
     * generation is passed as a String alongside the chosen permission.
     */
    suspend fun setAttachmentAutomaticPermission(accountRef: String, generation: String, permission: AttachmentAutomaticPermissionFfi): AttachmentPermissionStatusFfi
    suspend fun setAttachmentDownloadPolicy(accountRef: String, policy: AttachmentDownloadPolicyFfi): AttachmentDownloadPolicyStatusFfi
    suspend fun setAttachmentKeepMedia(accountRef: String, keep: AttachmentKeepMediaFfi): AttachmentKeepMediaSetResultFfi
    fun setAuditLogRetention(retention: AuditLogRetentionFfi): AuditLogRetentionFfi
    suspend fun setAuditLogSettings(settings: AuditLogSettingsFfi): AuditLogSettingsFfi?
    fun setAuditLogSource(source: AuditLogSourceFfi): AuditLogSourceFfi
    fun setAuditOtlpConfigV5(config: AuditOtlpConfigV5Ffi): AuditOtlpConfigV5Ffi
    /**
     * Scoped to one account. setRuntimeBackupBackgroundConditions takes the same two flags without
     * an account and returns a list of statuses.
     */
    suspend fun setBackupBackgroundConditions(accountRef: String, wifi: Boolean, charging: Boolean): BackupPassStatusFfi
    fun setChatManuallyUnread(accountRef: String, groupIdHex: String, manuallyUnread: Boolean): ChatListRowFfi
    /**
     * mutedUntilMs is a signed, nullable Long. clearChatMuted is the separate call without a time.
     */
    fun setChatMuted(accountRef: String, groupIdHex: String, mutedUntilMs: Long?): ChatNotificationSettingsFfi
    fun setChatPinned(accountRef: String, groupIdHex: String, pinned: Boolean): ChatPinStateFfi
    /**
     * The nullable Boolean gives three possible results: true, false and null.
     */
    suspend fun setGroupArchived(accountRef: String, groupIdHex: String, archived: Boolean): Boolean?
    fun setLocalNotificationsEnabled(accountRef: String, enabled: Boolean): NotificationSettingsFfi
    suspend fun setNativePushEnabled(accountRef: String, enabled: Boolean): PushRegistrationProjectionFfi
    suspend fun setOnboardingDiscoveryRelays(accountRef: String, discoveryRelays: List<String>): OnboardingSnapshotFfi
    suspend fun setPeriodicMaintenancePolicy(accountRef: String, policy: PeriodicMaintenancePolicyFfi): PeriodicMaintenancePolicyFfi
    /**
     * orderedGroupIds carries the full order as a list. setChatPinned changes one chat, and both
     * return ChatPinStateFfi.
     */
    fun setPinnedChatOrder(accountRef: String, orderedGroupIds: List<String>): ChatPinStateFfi
    suspend fun setProductAnalyticsActivity(activity: ProductAnalyticsActivityFfi): ProductFlushResultFfi
    fun setProductAnalyticsRuntimeConfig(config: ProductAnalyticsRuntimeConfigFfi)
    suspend fun setRelayTelemetryRuntimeConfig(config: RelayTelemetryRuntimeConfigFfi): RelayTelemetrySettingsFfi
    suspend fun setRelayTelemetrySettings(settings: RelayTelemetrySettingsFfi): RelayTelemetryRefreshResultFfi
    suspend fun setRuntimeBackupBackgroundConditions(wifi: Boolean, charging: Boolean): List<BackupPassStatusFfi>
    fun setStartupDiagnosticsEnabled(enabled: Boolean)
    fun setUsageDiagnosticsConsent(enabled: Boolean): UsageDiagnosticsSettingsFfi
    /**
     * shutdownAndClose on the next line is a separate call. isStopping and storageIsClosed are the
     * declared Boolean checks.
     */
    suspend fun shutdown()
    suspend fun shutdownAndClose()
    suspend fun signInAccount(accountRef: String): SignInResultFfi
    /**
     * deleteKeyPackages is required. signOutAndWipe takes no flag and returns a different type.
     */
    suspend fun signOut(accountRef: String, deleteKeyPackages: Boolean): SignOutOutcomeFfi
    suspend fun signOutAndWipe(accountRef: String): WipeOutcomeFfi
    suspend fun stageMessageDraftAttachmentFile(accountRef: String, revision: MessageDraftRevisionFfi, request: MessageDraftAttachmentFileRequestFfi, control: MediaFileTransferControlFfi): MessageDraftAttachmentFfi
    /**
     * Returns GroupImageUploadPreparedFfi. The other prepared-image members refer to the image by
     * uploadId.
     */
    suspend fun stagePreparedGroupImage(accountRef: String, plaintext: ByteArray, mediaType: String): GroupImageUploadPreparedFfi
    suspend fun start()
    suspend fun startDeviceLink(accountRef: String): DeviceLinkSnapshotFfi
    suspend fun startDirectConversation(accountRef: String, peerAccountId: String): StartDirectConversationResultFfi
    suspend fun startDirectConversationWithOptions(accountRef: String, peerAccountId: String, options: DirectConversationOptionsFfi): StartDirectConversationResultFfi
    suspend fun startFresh(accountRef: String): OnboardingSnapshotFfi
    /**
     * A nullable Boolean, so three results are possible.
     */
    suspend fun startedFresh(accountRef: String): Boolean?
    fun startupDiagnosticsSnapshot(): NativeStartupSnapshotFfi
    fun stickerPack(accountRef: String, input: String): StickerPackFfi
    fun stickerPackShareLink(accountRef: String, coordinate: String): String
    fun stickerPacks(accountRef: String, installedOnly: Boolean, search: String, limit: UInt?): List<StickerPackFfi>
    fun storageIsClosed(): Boolean
    suspend fun submitModerationReport(accountRef: String, reportedPubkey: String, reason: ReportReasonFfi, explanation: String, origin: ModerationReportOriginFfi): ModerationReportOutcomeFfi
    suspend fun submitTaggedReply(accountRef: String, groupIdHex: String, targetMessageId: String, text: String, tags: List<List<String>>, clientToken: String): String
    suspend fun submitTaggedSticker(accountRef: String, groupIdHex: String, stickerRef: StickerRefFfi, tags: List<List<String>>, clientToken: String): String
    suspend fun submitTaggedText(accountRef: String, groupIdHex: String, text: String, tags: List<List<String>>, clientToken: String): String
    suspend fun submitThreadMessage(accountRef: String, groupIdHex: String, parentMessageId: String, text: String, attachments: List<MediaAttachmentReferenceFfi>, tags: List<List<String>>, clientToken: String): String
    /**
     * Subscriptions are split: this and most others are suspend, while subscribeBlockedUsers,
     * subscribeEvents and subscribeOnboarding are plain calls.
     */
    suspend fun subscribeAccountAttention(): AccountAttentionSubscription
    suspend fun subscribeAttachmentTransfers(accountRef: String, groupIdHex: String, targets: List<AttachmentLocalTargetFfi>): AttachmentTransferSubscription
    fun subscribeBlockedUsers(accountRef: String): BlockListSubscription
    suspend fun subscribeChatList(accountRef: String, includeArchived: Boolean): ChatListSubscription
    suspend fun subscribeChats(accountRef: String, includeArchived: Boolean): ChatsSubscription
    fun subscribeEvents(): EventsSubscription
    suspend fun subscribeGroupState(accountRef: String, groupIdHex: String): GroupStateSubscription
    suspend fun subscribeMessages(accountRef: String, groupIdHex: String, limit: UInt?, kinds: List<ULong>): MessagesSubscription
    suspend fun subscribeNotifications(): NotificationsSubscription
    fun subscribeOnboarding(accountRef: String): OnboardingSubscription
    suspend fun subscribeRelayLiveness(accountRef: String): RelayLivenessSubscription
    suspend fun subscribeTimelineMessages(accountRef: String, groupIdHex: String, limit: UInt?): TimelineMessagesSubscription
    /**
     * The current time is passed in as nowMs, so the result depends on the clock value the caller
     * supplies.
     */
    suspend fun sweepExpiredRetention(accountRef: String, nowMs: ULong): RetentionSweepReportFfi
    suspend fun syncEmojiSets(accountRef: String, search: String): EmojiSetSyncResultFfi
    suspend fun syncStickerPacks(accountRef: String): List<StickerPackFfi>
    fun telemetryInstallId(): String
    fun timelineMessages(accountRef: String, query: TimelineMessageQueryFfi): TimelinePageFfi
    suspend fun turnOffBackups(accountRef: String): BackupPassStatusFfi
    suspend fun unblockUser(accountRef: String, userAccountIdHex: String): UnblockUserResultFfi
    suspend fun unfollowUser(accountRef: String, userRef: String): FollowChangeResultFfi
    suspend fun uninstallEmojiSet(accountRef: String, coordinate: String): CustomEmojiReadResultFfi
    /**
     * Returns Boolean, while uninstallEmojiSet returns CustomEmojiReadResultFfi.
     */
    suspend fun uninstallStickerPack(accountRef: String, input: String): Boolean
    suspend fun unreactFromMessage(accountRef: String, groupIdHex: String, targetMessageId: String): String
    /**
     * Adds an emoji to match against. unreactFromMessage takes no emoji.
     */
    suspend fun unreactFromMessageMatching(accountRef: String, groupIdHex: String, targetMessageId: String, emoji: String): String
    suspend fun unrecognizedSignIns(accountRef: String): SignInsSnapshotFfi
    /**
     * Returns Unit and takes raw bytes. componentId is a UShort, as in groupAppComponent.
     */
    suspend fun updateAppComponent(accountRef: String, groupIdHex: String, componentId: UShort, data: ByteArray)
    /**
     * dim and thumbhash are plain strings passed with the url.
     */
    suspend fun updateGroupAvatarUrl(accountRef: String, groupIdHex: String, url: String, dim: String, thumbhash: String): GroupAvatarImageUpdateResultFfi
    suspend fun updateGroupImage(accountRef: String, groupIdHex: String, plaintext: ByteArray, mediaType: String): GroupImageUpdateResultFfi
    suspend fun updateGroupProfile(accountRef: String, groupIdHex: String, name: String, description: String): AdminWriteResultFfi
    /**
     * Each of the three flags is independently nullable, so a call can carry 3 × 3 × 3 = 27
     * combinations of null, true and false.
     */
    suspend fun updateLinkedDeviceSettings(accountRef: String, slotIdHex: String, addToAllChats: Boolean?, bringHistory: Boolean?, keepWhileInactive: Boolean?): AccountPeerActionAckFfi
    /**
     * disappearingMessageSecs is a ULong, so negative durations cannot be passed.
     */
    suspend fun updateMessageRetention(accountRef: String, groupIdHex: String, disappearingMessageSecs: ULong): ConversationRetentionUpdateResultFfi
    suspend fun uploadMedia(accountRef: String, groupIdHex: String, request: MediaUploadRequestFfi): MediaUploadPreparedFfi
    suspend fun uploadMediaFiles(accountRef: String, groupIdHex: String, request: MediaFileUploadRequestFfi, control: MediaFileTransferControlFfi): MediaUploadPreparedFfi
    /**
     * The WithClientToken upload members return a String. The plain ones return
     * MediaUploadPreparedFfi.
     */
    suspend fun uploadMediaFilesWithClientToken(accountRef: String, groupIdHex: String, request: MediaFileUploadRequestFfi, control: MediaFileTransferControlFfi, clientToken: String): String
    suspend fun uploadMediaWithClientToken(accountRef: String, groupIdHex: String, request: MediaUploadRequestFfi, clientToken: String): String
    /**
     * attachmentIds selects which draft attachments to upload, and the list of references it
     * returns matches the type that sendMessageDraft takes.
     */
    suspend fun uploadMessageDraftAttachments(accountRef: String, revision: MessageDraftRevisionFfi, attachmentIds: List<String>, blossomServer: String, control: MediaFileTransferControlFfi): List<MediaAttachmentReferenceFfi>
    suspend fun uploadPreparedGroupImage(accountRef: String, uploadId: String): GroupImageUploadPublishResultFfi
    suspend fun uploadProfileImage(accountRef: String, data: ByteArray, mediaType: String, blossomServer: String): ProfileImageUploadResultFfi
    /**
     * Returns a nullable PushRegistrationYamlFfi. pushRegistration reads back a nullable
     * PushRegistrationFfi.
     */
    suspend fun upsertPushRegistration(accountRef: String, platform: PushPlatformFfi, rawToken: String, serverPubkeyHex: String, relayHint: String): PushRegistrationYamlFfi?
    fun usageDiagnosticsSettings(): UsageDiagnosticsSettingsFfi
    fun usageDiagnosticsStatus(): UsageDiagnosticsStatusFfi
    suspend fun userEmojiList(accountRef: String): UserEmojiListFfi
    /**
     * Nullable, while userProfileWebsite returns a non-null String for the same id.
     */
    fun userProfile(accountIdHex: String): UserProfileMetadataFfi?
    fun userProfileWebsite(accountIdHex: String): String
    fun userRelayLists(accountIdHex: String): AccountRelayListsFfi
    /**
     * Returns a watch object. backupRestoreStatus is the one-shot read.
     */
    suspend fun watchBackupRestore(accountRef: String): BackupRestoreWatchFfi
    suspend fun withdrawPollVote(accountRef: String, groupIdHex: String, pollEventId: String): String

    /**
     * Declares no members. Its presence lets extension functions be declared on
     * MarmotInterface.Companion and called as MarmotInterface.name(...).
     */
    companion object
}
