package dev.ipf.marmotkit

/**
 * Aggregate local performance counters and timing summaries.
 */
data class AppPerformanceSnapshotFfi constructor(
    /**
     * Per-runtime performance snapshots.
     */
    var `runtimeOperations`: List<RuntimePerformanceSnapshotFfi>,
    /**
     * App launch/startup when one is recorded in the current process.
     */
    var `appStart`: AppPerformanceOperationSnapshotFfi,
    /**
     * Inbox/profile launch subscription synchronization.
     */
    var `directorySubscriptionSync`: AppPerformanceOperationSnapshotFfi,
    /**
     * Account-scoped runtime reopen/reconcile.
     */
    var `accountReconcile`: AppPerformanceOperationSnapshotFfi,
    /**
     * Selected-account transport and event-loop ready.
     */
    var `accountOpen`: AppPerformanceOperationSnapshotFfi,
    /**
     * Selected-account query worker first build/open readiness.
     */
    var `accountWorkerReadiness`: AppPerformanceOperationSnapshotFfi,
    /**
     * Selected-account stage: reusable MLS session/engine acquisition.
     */
    var `accountSessionOpen`: AppPerformanceOperationSnapshotFfi,
    /**
     * Selected-account stage: loading persisted user/group metadata.
     */
    var `accountGroupHydration`: AppPerformanceOperationSnapshotFfi,
    /**
     * Selected-account stage: loading local and remote profile state.
     */
    var `accountProfileLoad`: AppPerformanceOperationSnapshotFfi,
    /**
     * Selected-account stage: production relay transport activation.
     */
    var `accountTransportActivation`: AppPerformanceOperationSnapshotFfi,
    /**
     * Selected-account stage: group notification subscription registration.
     */
    var `accountSubscriptionRegistration`: AppPerformanceOperationSnapshotFfi,
    /**
     * Selected-account stage: persisted catch-up before the transport handle is returned.
     */
    var `accountCatchUp`: AppPerformanceOperationSnapshotFfi,
    /**
     * Selected-account stage: fast local catch-up plus detached background backfill scheduling.
     */
    var `accountSync`: AppPerformanceOperationSnapshotFfi,
    /**
     * Optional/background first-sign-in setup publishes that must not block readiness.
     */
    var `accountSetupAdvisoryStep`: AppPerformanceOperationSnapshotFfi,
    /**
     * Detached relay-list and follow-list publishing for first-sign-in setup.
     */
    var `accountBootstrapRelayAndFollowPublish`: AppPerformanceOperationSnapshotFfi,
    /**
     * Detached default user metadata publishing for first-sign-in setup.
     */
    var `accountDefaultProfilePublish`: AppPerformanceOperationSnapshotFfi,
    /**
     * Detached initial KeyPackage publish while first-sign-in setup remains active.
     */
    var `accountInitialKeyPackagePublish`: AppPerformanceOperationSnapshotFfi,
    /**
     * Detached periodic sync work that first-sign-in setup is allowed to overlap.
     */
    var `accountInitialSyncOverlap`: AppPerformanceOperationSnapshotFfi,
    /**
     * First-sign-in setup step: signer creation or supplied-key derivation plus encrypted secret storage.
     */
    var `accountSetupIdentityLocal`: AppPerformanceOperationSnapshotFfi,
    /**
     * First-sign-in setup step: Ionix storage bootstrap, schema initialization, and local setup-intent persistence.
     */
    var `accountSetupStorageLocal`: AppPerformanceOperationSnapshotFfi,
    /**
     * First-sign-in setup step: default profile prepare, local profile persistence, and ready-state transition.
     */
    var `accountSetupProfileLocal`: AppPerformanceOperationSnapshotFfi,
    /**
     * First-sign-in setup step: local KeyPackage creation and pending-publish persistence.
     */
    var `accountSetupKeyPackageLocal`: AppPerformanceOperationSnapshotFfi,
    /**
     * First-sign-in setup step: local ready handoff before relay/account-open continuation starts.
     */
    var `accountSetupLocalReadyHandoff`: AppPerformanceOperationSnapshotFfi,
    /**
     * First-sign-in setup step: account transport activation plus required relay setup/profile work.
     */
    var `accountSetupNetworkReady`: AppPerformanceOperationSnapshotFfi,
    /**
     * SQLCipher probes that found no legacy-to-Ionix migration work needed.
     */
    var `sqlcipherMigrationProbeRuns`: ULong,
    /**
     * SQLCipher migration attempts that were satisfied by a small amount of local marker/file work.
     */
    var `sqlcipherMigrationProbeSkips`: ULong,
    /**
     * Local inbound delivery projection.
     */
    var `inboundDeliveryProjection`: AppPerformanceOperationSnapshotFfi,
    /**
     * Message send command.
     */
    var `outboundMessageSend`: AppPerformanceOperationSnapshotFfi,
    /**
     * Outbound message queue wait.
     */
    var `outboundMessageQueueWait`: AppPerformanceOperationSnapshotFfi,
    /**
     * Outbound optimistic local projection write.
     */
    var `outboundMessageLocalProjection`: AppPerformanceOperationSnapshotFfi,
    /**
     * Outbound message local MDK acceptance.
     */
    var `outboundMessageLocalAccept`: AppPerformanceOperationSnapshotFfi,
    /**
     * Outbound message relay publish and commit.
     */
    var `outboundMessagePublish`: AppPerformanceOperationSnapshotFfi,
    /**
     * Entire caller-visible outbound send latency.
     */
    var `outboundMessageResponse`: AppPerformanceOperationSnapshotFfi,
    /**
     * Platform host time from pending message write until conversation state is visible.
     */
    var `hostOutboundMessageVisible`: AppPerformanceOperationSnapshotFfi,
    /**
     * Platform host time from first inbound stream event until a newly inserted timeline row is visible.
     */
    var `hostInboundMessageVisible`: AppPerformanceOperationSnapshotFfi,
    /**
     * Group creation time spent on the account worker before create begins, including FIFO waiting behind earlier work.
     */
    var `groupCreateQueueWait`: AppPerformanceOperationSnapshotFfi,
    /**
     * MLS KeyPackage fetch and parse for group creation.
     */
    var `groupCreateKeyPackageLookup`: AppPerformanceOperationSnapshotFfi,
    /**
     * Selected-member direct-chat KeyPackage prewarm before the conversation is opened.
     */
    var `groupMemberKeyPackagePrewarm`: AppPerformanceOperationSnapshotFfi,
    /**
     * Group creation KeyPackage resolution satisfied by compatible prewarmed cache records.
     */
    var `groupCreateKeyPackageCacheReuse`: AppPerformanceOperationSnapshotFfi,
    /**
     * Group creation KeyPackage cache misses that required network discovery/fetch/parse.
     */
    var `groupCreateKeyPackageNetworkResolution`: AppPerformanceOperationSnapshotFfi,
    /**
     * Optional group-image preprocessing before Blossom upload.
     */
    var `groupCreateImagePreprocess`: AppPerformanceOperationSnapshotFfi,
    /**
     * Group-image Blossom upload during group creation.
     */
    var `groupCreateImageUpload`: AppPerformanceOperationSnapshotFfi,
    /**
     * MLS mutation preparation and local MDK persistence for group creation.
     */
    var `groupCreateMlsPreparePersist`: AppPerformanceOperationSnapshotFfi,
    /**
     * App-local pending-welcome index maintenance for group creation.
     */
    var `groupCreatePendingWelcomeIndex`: AppPerformanceOperationSnapshotFfi,
    /**
     * Group creation Welcome relay publish.
     */
    var `groupCreateWelcomePublish`: AppPerformanceOperationSnapshotFfi,
    /**
     * Local Ionix projection and serialized worker return for group creation after publication, excluding queue wait.
     */
    var `groupCreateLocalProjectionSave`: AppPerformanceOperationSnapshotFfi,
    /**
     * Grouped alias for projection save plus response handoff, excluding queue wait.
     */
    var `groupCreateResponseHandoff`: AppPerformanceOperationSnapshotFfi,
    /**
     * Grouped alias for pre- and post-send sync work.
     */
    var `groupCreateSubscriptionRefresh`: AppPerformanceOperationSnapshotFfi,
    /**
     * Inclusive worker catch-up immediately before local mutation preparation.
     */
    var `groupCreatePostMutationCatchUp`: AppPerformanceOperationSnapshotFfi,
    /**
     * End-to-end caller latency for createGroup, including worker queue wait and FIFO work.
     */
    var `groupCreateTotalCallerLatency`: AppPerformanceOperationSnapshotFfi,
    /**
     * Group owner/admin member addition.
     */
    var `groupInviteMembers`: AppPerformanceOperationSnapshotFfi,
    /**
     * MLS KeyPackage fetch and parse for group invitations.
     */
    var `groupInviteKeyPackageLookup`: AppPerformanceOperationSnapshotFfi,
    /**
     * Optional durable group-routing refresh before staged invite commit.
     */
    var `groupInviteRoutingRefresh`: AppPerformanceOperationSnapshotFfi,
    /**
     * Concurrent worker catch-up plus merge-correlated account-route prepare before staged invite commit.
     */
    var `groupInvitePreSendSync`: AppPerformanceOperationSnapshotFfi,
    /**
     * MLS mutation preparation, local MDK persistence, and worker return for invitations.
     */
    var `groupInviteEnginePublish`: AppPerformanceOperationSnapshotFfi,
    /**
     * MLS reloads and fire-and-forget group subscription/profile refresh for invitations.
     */
    var `groupInviteLocalRefresh`: AppPerformanceOperationSnapshotFfi,
    /**
     * Notification trigger orchestration before the caller's Welcome publish waits.
     */
    var `groupInviteNotificationTrigger`: AppPerformanceOperationSnapshotFfi,
    /**
     * Group invitation Welcome relay publish.
     */
    var `groupInviteWelcomePublish`: AppPerformanceOperationSnapshotFfi,
    /**
     * Detached post-mutation routing, owner-targeted publication, self-catch-up, and self-route prewarm.
     */
    var `groupInvitePostMutationCatchUp`: AppPerformanceOperationSnapshotFfi,
    /**
     * Group administrator promotion.
     */
    var `groupPromoteAdmin`: AppPerformanceOperationSnapshotFfi,
    /**
     * Group details refresh.
     */
    var `groupDetailsRead`: AppPerformanceOperationSnapshotFfi,
    /**
     * Conversation open/snapshot read before a chat surface is displayed.
     */
    var `groupConversationSnapshotRead`: AppPerformanceOperationSnapshotFfi,
    /**
     * Chat-list row hydration and preview projection.
     */
    var `chatListRowRead`: AppPerformanceOperationSnapshotFfi,
    /**
     * Existing protocol direct-conversation lookup before profile work.
     */
    var `existingDirectConversationRead`: AppPerformanceOperationSnapshotFfi,
    /**
     * MLS state reads needed to remediate missing group ciphersuites.
     */
    var `groupMlsStateRead`: AppPerformanceOperationSnapshotFfi,
    /**
     * Group roster reads used by details, invite validation, and MLS membership projection.
     */
    var `groupRosterRead`: AppPerformanceOperationSnapshotFfi,
    /**
     * Pending group invitation acceptance.
     */
    var `groupAcceptInvite`: AppPerformanceOperationSnapshotFfi,
    /**
     * Encrypted encrypted media upload.
     */
    var `mediaUpload`: AppPerformanceOperationSnapshotFfi,
    /**
     * Encrypted encrypted media download.
     */
    var `mediaDownload`: AppPerformanceOperationSnapshotFfi,
    /**
     * Media-download shared worker queue wait.
     */
    var `mediaDownloadQueueWait`: AppPerformanceOperationSnapshotFfi,
    /**
     * Media-download MLS secret/root preparation before locator HTTP starts.
     */
    var `mediaDownloadPreparation`: AppPerformanceOperationSnapshotFfi,
    /**
     * Media locator URL parse and HTTP request construction start.
     */
    var `mediaDownloadHostSetup`: AppPerformanceOperationSnapshotFfi,
    /**
     * Locator request start through response status/headers.
     */
    var `mediaDownloadResponseHeaders`: AppPerformanceOperationSnapshotFfi,
    /**
     * Locator request start through receipt of the first locator body byte.
     */
    var `mediaDownloadFirstByte`: AppPerformanceOperationSnapshotFfi,
    /**
     * First locator body byte through chunk stream completion.
     */
    var `mediaDownloadBodyTransfer`: AppPerformanceOperationSnapshotFfi,
    /**
     * Host-level Blossom server failover setup and successful-tail wait.
     */
    var `mediaDownloadLocatorFailover`: AppPerformanceOperationSnapshotFfi,
    /**
     * Ciphertext byte accounting and digest verification.
     */
    var `mediaDownloadCiphertextVerify`: AppPerformanceOperationSnapshotFfi,
    /**
     * MLS media-manager AEAD decrypt that returns plaintext.
     */
    var `mediaDownloadDecrypt`: AppPerformanceOperationSnapshotFfi,
    /**
     * Enforced plaintext byte/digest verification before app-state bridging.
     */
    var `mediaDownloadPlaintextVerify`: AppPerformanceOperationSnapshotFfi,
    /**
     * Platform host splash/bootstrap readiness from Activity start to visible shell.
     */
    var `hostSplashReady`: AppPerformanceOperationSnapshotFfi,
    /**
     * Platform host foreground projection window until resume-owned account catch-up is released.
     */
    var `hostForegroundLocalReady`: AppPerformanceOperationSnapshotFfi
) {
    // Gives the class a companion object with no members. Extension functions and properties can
    // be declared on it and then called on the type itself, as
    // AppPerformanceSnapshotFfi.name(...), without changing this declaration.
    companion object
}
