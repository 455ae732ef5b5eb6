/*
 * Converts an AppPerformanceSnapshotFfi to and from a flat byte stream that has no field tags or
 * offsets, so each value is known only by its position. read, allocationSize and write all walk
 * the same 81 fields in one fixed order: a list of runtime snapshots, then 23 operation snapshots,
 * then two ULong counters, then 55 more operation snapshots. Each field is handed to its own
 * converter, which works at the buffer's current position and moves it forward. The three methods
 * must stay in lockstep: allocationSize sizes the buffer, write fills it, and read decodes only
 * bytes laid out in that same order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Holds no state of its own: each method depends only on its arguments and the buffer passed in,
 * so this single object serves every conversion of the record.
 */
object FfiConverterTypeAppPerformanceSnapshotFfi : FfiConverterRustBuffer<AppPerformanceSnapshotFfi> {
    /**
     * Kotlin evaluates constructor arguments left to right, so these reads consume buf in exactly
     * the order listed, and each one starts where the previous one stopped. The arguments are
     * positional, so the constructor's parameter order must match write's field order: argument 1
     * is the list, 2 to 24 are appStart through accountSetupNetworkReady, 25 and 26 are the two
     * counters, and 27 to 81 are inboundDeliveryProjection through hostForegroundLocalReady. If
     * any nested read throws, the exception leaves read before the constructor runs, so no partly
     * filled snapshot is returned, but buf's position has already moved past the fields consumed.
     */
    override fun read(buf: ByteBuffer) = AppPerformanceSnapshotFfi(
        FfiConverterSequenceTypeRuntimePerformanceSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterULong.read(buf),
        FfiConverterULong.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.read(buf),
    )

    /**
     * Adds up the size of each of the 81 fields, so that a buffer sized from this total fits
     * everything write puts into it. Order does not change the sum, but the set of fields must
     * equal write's: leaving one out here undercounts by that field's size. For example, with an
     * empty runtimeOperations list the total is the empty list's size, plus the sizes of the 78
     * operation snapshots, plus the sizes of the two counters. The terms are unsigned, and Kotlin
     * unsigned addition wraps on overflow instead of throwing.
     */
    override fun allocationSize(value: AppPerformanceSnapshotFfi) = (
            FfiConverterSequenceTypeRuntimePerformanceSnapshotFfi.allocationSize(value.runtimeOperations) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.appStart) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.directorySubscriptionSync) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.accountReconcile) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.accountOpen) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.accountWorkerReadiness) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.accountSessionOpen) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.accountGroupHydration) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.accountProfileLoad) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.accountTransportActivation) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.accountSubscriptionRegistration) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.accountCatchUp) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.accountSync) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.accountSetupAdvisoryStep) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.accountBootstrapRelayAndFollowPublish) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.accountDefaultProfilePublish) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.accountInitialKeyPackagePublish) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.accountInitialSyncOverlap) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.accountSetupIdentityLocal) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.accountSetupStorageLocal) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.accountSetupProfileLocal) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.accountSetupKeyPackageLocal) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.accountSetupLocalReadyHandoff) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.accountSetupNetworkReady) +
            FfiConverterULong.allocationSize(value.sqlcipherMigrationProbeRuns) +
            FfiConverterULong.allocationSize(value.sqlcipherMigrationProbeSkips) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.inboundDeliveryProjection) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.outboundMessageSend) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.outboundMessageQueueWait) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.outboundMessageLocalProjection) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.outboundMessageLocalAccept) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.outboundMessagePublish) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.outboundMessageResponse) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.hostOutboundMessageVisible) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.hostInboundMessageVisible) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupCreateQueueWait) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupCreateKeyPackageLookup) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupMemberKeyPackagePrewarm) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupCreateKeyPackageCacheReuse) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupCreateKeyPackageNetworkResolution) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupCreateImagePreprocess) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupCreateImageUpload) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupCreateMlsPreparePersist) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupCreatePendingWelcomeIndex) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupCreateWelcomePublish) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupCreateLocalProjectionSave) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupCreateResponseHandoff) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupCreateSubscriptionRefresh) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupCreatePostMutationCatchUp) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupCreateTotalCallerLatency) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupInviteMembers) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupInviteKeyPackageLookup) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupInviteRoutingRefresh) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupInvitePreSendSync) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupInviteEnginePublish) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupInviteLocalRefresh) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupInviteNotificationTrigger) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupInviteWelcomePublish) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupInvitePostMutationCatchUp) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupPromoteAdmin) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupDetailsRead) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupConversationSnapshotRead) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.chatListRowRead) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.existingDirectConversationRead) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupMlsStateRead) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupRosterRead) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.groupAcceptInvite) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.mediaUpload) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.mediaDownload) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.mediaDownloadQueueWait) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.mediaDownloadPreparation) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.mediaDownloadHostSetup) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.mediaDownloadResponseHeaders) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.mediaDownloadFirstByte) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.mediaDownloadBodyTransfer) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.mediaDownloadLocatorFailover) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.mediaDownloadCiphertextVerify) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.mediaDownloadDecrypt) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.mediaDownloadPlaintextVerify) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.hostSplashReady) +
            FfiConverterTypeAppPerformanceOperationSnapshotFfi.allocationSize(value.hostForegroundLocalReady)
    )

    /**
     * Writes the fields back to back at buf's current position, moving it forward after each one,
     * in the exact order that read expects. This method does not look at the remaining capacity.
     * It requires buf to have at least allocationSize(value) bytes left. If a nested write throws,
     * the fields written before it stay in buf and the position stays past them.
     */
    override fun write(value: AppPerformanceSnapshotFfi, buf: ByteBuffer) {
        // The runtime list comes first. Its encoded length grows with the number of entries, so
        // every later field lands at an offset that depends on the list. A reader can reach a
        // later field only by decoding everything before it.
        FfiConverterSequenceTypeRuntimePerformanceSnapshotFfi.write(value.runtimeOperations, buf)
        // First of the 23 operation snapshots that come before the counters; read turns these
        // bytes into its second argument. All of these fields share one converter. Swapping two of
        // these lines still compiles, but the two values silently trade places on the decoding
        // side unless read's arguments are swapped the same way.
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.appStart, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.directorySubscriptionSync, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.accountReconcile, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.accountOpen, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.accountWorkerReadiness, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.accountSessionOpen, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.accountGroupHydration, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.accountProfileLoad, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.accountTransportActivation, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.accountSubscriptionRegistration, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.accountCatchUp, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.accountSync, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.accountSetupAdvisoryStep, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.accountBootstrapRelayAndFollowPublish, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.accountDefaultProfilePublish, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.accountInitialKeyPackagePublish, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.accountInitialSyncOverlap, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.accountSetupIdentityLocal, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.accountSetupStorageLocal, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.accountSetupProfileLocal, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.accountSetupKeyPackageLocal, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.accountSetupLocalReadyHandoff, buf)
        // Last snapshot before the counters, read back as argument 24. A field added anywhere in
        // this sequence needs the same insertion, at the same position, in read and
        // allocationSize, plus a matching constructor parameter. Without all of these, every later
        // field is decoded from the wrong bytes.
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.accountSetupNetworkReady, buf)
        // The two counters break the run of snapshots and use the ULong converter instead; read
        // decodes them as arguments 25 and 26. If a snapshot were written here instead, read would
        // take the start of its bytes as counters and then misread all 55 snapshots after them.
        FfiConverterULong.write(value.sqlcipherMigrationProbeRuns, buf)
        // Both counters are ULong, so exchanging these two lines would compile and keep the same
        // total size. It would silently swap runs and skips after a round trip.
        FfiConverterULong.write(value.sqlcipherMigrationProbeSkips, buf)
        // Starts the 55 operation snapshots that follow the counters, which read takes as
        // arguments 27 through 81.
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.inboundDeliveryProjection, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.outboundMessageSend, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.outboundMessageQueueWait, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.outboundMessageLocalProjection, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.outboundMessageLocalAccept, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.outboundMessagePublish, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.outboundMessageResponse, buf)
        // hostOutboundMessageVisible and hostInboundMessageVisible, arguments 34 and 35, sit after
        // the outbound entries rather than with the host entries at the end. read's argument list
        // repeats this placement, so moving them here alone would break decoding.
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.hostOutboundMessageVisible, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.hostInboundMessageVisible, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupCreateQueueWait, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupCreateKeyPackageLookup, buf)
        // groupMemberKeyPackagePrewarm is placed among the groupCreate entries as argument 38,
        // between groupCreateKeyPackageLookup and groupCreateKeyPackageCacheReuse. Regrouping it
        // by name would need the same move in read and allocationSize.
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupMemberKeyPackagePrewarm, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupCreateKeyPackageCacheReuse, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupCreateKeyPackageNetworkResolution, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupCreateImagePreprocess, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupCreateImageUpload, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupCreateMlsPreparePersist, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupCreatePendingWelcomeIndex, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupCreateWelcomePublish, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupCreateLocalProjectionSave, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupCreateResponseHandoff, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupCreateSubscriptionRefresh, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupCreatePostMutationCatchUp, buf)
        // groupCreateTotalCallerLatency is encoded like any other snapshot, as argument 50.
        // Nothing here derives it from the groupCreate entries before it, so any relation between
        // it and those entries exists only in the values passed in.
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupCreateTotalCallerLatency, buf)
        // groupInviteMembers starts the invite entries at argument 51. They run through
        // groupInvitePostMutationCatchUp at argument 59, and each is read back by the same
        // snapshot converter.
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupInviteMembers, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupInviteKeyPackageLookup, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupInviteRoutingRefresh, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupInvitePreSendSync, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupInviteEnginePublish, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupInviteLocalRefresh, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupInviteNotificationTrigger, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupInviteWelcomePublish, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupInvitePostMutationCatchUp, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupPromoteAdmin, buf)
        // The entries ending in Read, from groupDetailsRead to groupRosterRead, are arguments 61
        // to 66. They are encoded exactly like the entries around them, and nothing in the bytes
        // sets them apart.
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupDetailsRead, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupConversationSnapshotRead, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.chatListRowRead, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.existingDirectConversationRead, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupMlsStateRead, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupRosterRead, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.groupAcceptInvite, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.mediaUpload, buf)
        // mediaDownload is argument 69 and comes before the other mediaDownload entries, which run
        // to argument 79. No sum or check ties it to those entries.
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.mediaDownload, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.mediaDownloadQueueWait, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.mediaDownloadPreparation, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.mediaDownloadHostSetup, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.mediaDownloadResponseHeaders, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.mediaDownloadFirstByte, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.mediaDownloadBodyTransfer, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.mediaDownloadLocatorFailover, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.mediaDownloadCiphertextVerify, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.mediaDownloadDecrypt, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.mediaDownloadPlaintextVerify, buf)
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.hostSplashReady, buf)
        // Final field, argument 81. write leaves buf's position just past it. read consumes the
        // same 81 fields and never checks for leftover bytes, so any trailing bytes stay unread in
        // buf.
        FfiConverterTypeAppPerformanceOperationSnapshotFfi.write(value.hostForegroundLocalReady, buf)
    }
}
