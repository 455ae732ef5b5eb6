/*
 * The app's native module as JavaScript sees it ("Marmot"): every function of the bridge classes
 * under a name taken from what it calls, and the events CallBridgeAction sends. Suspending calls
 * (BridgeSuspendCall, ApiCallLambda, SuspendCallRouter, InitTaskJob) are async functions that
 * JavaScript awaits; CallBridgeAction's kinds 9 to 27 are plain functions. Each function hands
 * the JavaScript arguments to its kind as they came. On creation the module hooks CallBridgeAction's
 * listener kinds 0 (nearby phone count) and 1 (the default network coming and going) to their sources.
 * More functions read and write the notification and media-download preferences of ChatSettingsStore,
 * and call the app's entry points that no bridge kind calls (the profile, groups, group details, privacy,
 * linked devices, photos, voice messages, files, pins, deletes, calls and the call history, and the
 * account as the API server has it).
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.view.OrientationEventListener
import dev.ipf.marmotkit.TimelineMessageQueryFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.modules.ModuleDefinitionData
import expo.modules.marmottest.OutgoingPhoto

/**
 * One instance owns the network callback registration made in OnCreate, and it is passed to the
 * bridge classes so they can send its events.
 */
class MarmotModule : Module() {
    /** The sensor listener that OrientationLockTask keeps while the screen follows the device. */
    @JvmField
    var orientationListener: OrientationEventListener? = null

    /** Unregisters the default-network callback that OnCreate registered. */
    private var unregisterNetworkCallback: (() -> Unit)? = null

    /**
     * In each list below, a name's position is the number handed to its bridge class, so
     * inserting, removing or reordering a name moves every later function onto another kind.
     */
    override fun definition(): ModuleDefinitionData = ModuleDefinition {
        Name("Marmot")

        // Code elsewhere sends these names through sendEvent; for example, MembershipChangeHandler
        // sends onGroupStats and MessageFilter sends onTyping.
        Events(
            "onNearbyChanged", "onNetworkChanged", "onTyping", "onCall", "onIncomingCall",
            "onCallAccept", "onHeadsetChanged", "onCallSignal", "onUpdateProgress", "onGroupStats", "onChatList",
        )

        OnCreate {
            // NearbySync.countListener holds a single listener, so a later module replaces this
            // one. Each count builds a fresh kind-0 action and passes the peers on unchanged.
            NearbySync.countListener = { peers -> CallBridgeAction(this@MarmotModule, 0).invoke(peers) }
            // One kind-1 action serves both callbacks below and receives true or false.
            val online = CallBridgeAction(this@MarmotModule, 1)
            // If any link in this chain is null, such as when there is no context yet,
            // connectivity is null: registration is skipped and the unregister lambda below does
            // nothing.
            val connectivity = runtime.store.context?.applicationContext?.getSystemService(ConnectivityManager::class.java)
            // Only these two callbacks are overridden, so capability and link-property changes of
            // the same network send nothing to JavaScript.
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    online.invoke(true)
                }

                override fun onLost(network: Network) {
                    online.invoke(false)
                }
            }
            connectivity?.registerDefaultNetworkCallback(callback)
            // The lambda captures the manager and this exact callback object, which is the
            // instance Android needs to unregister it.
            unregisterNetworkCallback = { connectivity?.unregisterNetworkCallback(callback) }
        }

        OnDestroy {
            // Clearing the field after the call makes a repeated destroy do nothing; Android
            // throws IllegalArgumentException when asked to unregister a callback that is not
            // registered.
            unregisterNetworkCallback?.invoke()
            unregisterNetworkCallback = null
        }

        // There are 21 names, kinds 0 to 20: isMediaAutoDownloadEnabled is kind 0, copyToCache is
        // kind 9 and attachVideo is kind 20. A new BridgeSuspendCall is built for every call.
        listOf(
            "isMediaAutoDownloadEnabled", "scheduleMessage", "getScheduledForGroup", "cancelScheduledMessage",
            "downloadUpdate", "sendScheduledMessage", "openFile", "saveToDownloads", "startRuntime", "copyToCache",
            "subscribeToTyping", "subscribeCalls", "subscribeGroupStats", "saveToGallery",
            "sendTestSignal", "receiveTestSignals", "runScenario", "registerPush", "acceptPendingInvites",
            "joinWifiDirectNetwork", "attachVideo",
        ).forEachIndexed { kind, name ->
            AsyncFunction(name) Coroutine { args -> BridgeSuspendCall(kind, this@MarmotModule).invoke(this, args) }
        }

        // There are 24 names, variants 0 to 23, from backUpAccount (0) to sendMessageWithSilence
        // (23). ApiCallLambda gets only the variant and the arguments, not the module.
        listOf(
            "backUpAccount", "importAccount", "addContact", "createAccount", "followContact", "openDirectChat",
            "loadChatDetails", "setDisappearingTime", "removeLinkedDevice", "requestDeviceLink", "fetchPromptsFor",
            "callAdminAction", "setUsername", "setFindable", "setMediaDays", "loadContactProfile", "reportAccount",
            "sendStructuredMessage", "sendSticker", "downloadAttachment", "createStickerFromPhoto", "importSticker",
            "sendStickerFromPhoto", "sendMessageWithSilence",
        ).forEachIndexed { variant, name ->
            AsyncFunction(name) Coroutine { args -> ApiCallLambda(variant).invoke(args) }
        }

        // There are 30 names, 0 to 29, from updateGroupInfo (0) to refreshProfilePhoto (29).
        // Unlike ApiCallLambda, the router also gets the block's receiver, as BridgeSuspendCall
        // does.
        listOf(
            "updateGroupInfo", "setGroupPhoto", "addMembers", "removeMember", "setAdminStatus", "disbandGroup",
            "setWhoCanMessage", "setWhoCanCall", "clearChat", "blockChatPeer", "setChatArchived", "updateProfile",
            "muteChatUntil", "setChatPinned", "hideMessage", "updateClearedAt", "setChatMarkedUnread", "hideChat",
            "eraseChat", "addContactFromLink", "sendTypingNotification", "setAppLockEnabled",
            "setReadReceiptsEnabled", "setLastSeenVisible", "sendCallSignal", "sendRing", "recentIncomingSignals",
            "searchUsers", "leaveChat", "refreshProfilePhoto",
        ).forEachIndexed { x, name ->
            AsyncFunction(name) Coroutine { args -> SuspendCallRouter(x).invoke(this, args) }
        }

        // The notification and media-download preferences that showAlert and isMediaAutoDownloadEnabled read.
        AsyncFunction("setNotificationSetting") Coroutine { args ->
            ChatSettingsStore.setSetting(ChatSettingsStore.NOTIFY_KEYS, args[0] as String, args[1] as Boolean)
        }
        AsyncFunction("getNotificationSettings") Coroutine { ChatSettingsStore.loadSettingFlags(ChatSettingsStore.NOTIFY_KEYS) }
        // args[0] names the setting and args[1] is its new value. A JavaScript value of another
        // type makes the cast throw, so the promise rejects and nothing is stored.
        AsyncFunction("setMediaAutoDownloadSetting") Coroutine { args ->
            ChatSettingsStore.setSetting(ChatSettingsStore.MEDIA_KEYS, args[0] as String, args[1] as Boolean)
        }
        AsyncFunction("getMediaAutoDownloadSettings") Coroutine { ChatSettingsStore.loadSettingFlags(ChatSettingsStore.MEDIA_KEYS) }

        // The app's entry points that no bridge kind calls, each under the name of what it calls.
        AsyncFunction("getSummary") Coroutine { DraririoRuntime.getSummary() }
        AsyncFunction("uploadProfilePhoto") Coroutine { args -> DraririoRuntime.uploadProfilePhoto(args[0] as String, args[1] as String) }
        AsyncFunction("updateProfilePicture") Coroutine { args -> DraririoRuntime.updateProfilePicture(args[0] as String) }
        AsyncFunction("exportAccountKey") Coroutine { DraririoRuntime.exportAccountKey() }
        AsyncFunction("wipeAccount") Coroutine { DraririoRuntime.wipeAccount() }
        // The cast of args[1] to List<String> is erased and does not check the elements, so a
        // non-string member fails only where GroupManager reads it. args[2] may be null.
        AsyncFunction("createGroup") Coroutine { args ->
            GroupManager.createGroup(args[0] as String, args[1] as List<String>, args[2] as String?, args[3] as Boolean)
        }
        AsyncFunction("loadGroupDetails") Coroutine { args -> GroupManager.loadGroupDetails(args[0] as String) }
        AsyncFunction("getPrivacySettings") Coroutine { PrivacyStore.PRIVACY_STORE.getPrivacySettings() }
        AsyncFunction("isAppLockEnabled") Coroutine { PrivacyStore.PRIVACY_STORE.isAppLockEnabled() }
        AsyncFunction("listLinkedDevices") Coroutine { DeviceLinkMapper.listLinkedDevices() }
        AsyncFunction("fetchPromptMaps") Coroutine { DeviceLinkMapper.fetchPromptMaps() }
        AsyncFunction("fetchLinkSnapshotWithRetry") Coroutine { DeviceLinkMapper.fetchLinkSnapshotWithRetry() }
        AsyncFunction("fetchLinkStateMap") Coroutine { DeviceLinkMapper.fetchLinkStateMap() }
        AsyncFunction("fetchNewDeviceState") Coroutine { DeviceLinkMapper.fetchNewDeviceState() }
        AsyncFunction("fetchNewDeviceStateFresh") Coroutine { DeviceLinkMapper.fetchNewDeviceStateFresh() }
        AsyncFunction("collectChatSwitchRows") Coroutine { DeviceLinkMapper.collectChatSwitchRows() }
        // Each map in args[1] becomes an OutgoingPhoto through outgoingPhoto, in the order
        // JavaScript gave them.
        AsyncFunction("sendPhotos") Coroutine { args ->
            ChatMediaTransfer.sendPhotos(args[0] as String, (args[1] as List<Map<String, Any?>>).map(::outgoingPhoto))
        }
        AsyncFunction("sendPhoto") Coroutine { args ->
            ChatMediaTransfer.sendPhoto(args[0] as String, args[1] as String, outgoingPhoto(args[2] as Map<String, Any?>), args[3] as List<List<String>>)
        }
        AsyncFunction("forwardPhotos") Coroutine { args ->
            val session = DraririoRuntime.getSession()
            // The session is fetched once, so the timeline lookup and the forward act on the same
            // account. args[0] is both the chat searched and the chat passed on, and the trailing
            // list is always empty here.
            ChatMediaTransfer.forwardPhotos(session, args[0] as String, timelineRecord(session, args[0] as String, args[1] as String), args[2] as String, emptyList())
        }
        AsyncFunction("addFileToMessage") Coroutine { args ->
            val session = DraririoRuntime.getSession()
            MessageMediaUtils.addFileToMessage(session, args[0] as String, timelineRecord(session, args[0] as String, args[1] as String), args[2] as String, emptyList())
        }
        // args[2] is a position among the message's photo attachments. JavaScript numbers arrive
        // as Number, so toInt truncates: 1.0 becomes 1 and 1.9 also becomes 1.
        AsyncFunction("downloadPhoto") Coroutine { args ->
            ChatMediaTransfer.downloadAttachment(args[0] as String, args[1] as String) {
                // getOrNull returns null instead of throwing for a position outside the list, for
                // example 3 when the message has two photos.
                ChatMediaTransfer.findPhotoAttachments(it).getOrNull((args[2] as Number).toInt())
            }
        }
        AsyncFunction("sendVoiceMessage") Coroutine { args ->
            VoiceMessageHelper.sendVoiceMessage(args[0] as String, args[1] as String, (args[2] as Number).toDouble(), args[3] as String)
        }
        AsyncFunction("sendCachedFile") Coroutine { args ->
            MessageMediaUtils.sendCachedFile(args[0] as String, args[1] as String, args[2] as String, args[3] as String)
        }
        AsyncFunction("loadRecentMessages") Coroutine { CallSignals.loadRecentMessages() }
        AsyncFunction("pinMessage") Coroutine { args -> PlatformAdapter.VARIANT_1.pinMessage(args[0] as String, args[1] as String?) }
        AsyncFunction("deleteMessageAction") Coroutine { args ->
            MarmotActionRunner(DraririoRuntime.getSession(), args[0] as String, args[1] as String).deleteMessageAction()
        }
        AsyncFunction("sendCall") Coroutine { args -> MarmotActionRunner(DraririoRuntime.getSession(), args[0] as String, args[1] as String).sendCall() }
        AsyncFunction("fetchCurrentUser") Coroutine { ApiHelper.KIND_1.fetchCurrentUser() }
        // ArrayList copies the JavaScript list, so the callee gets its own mutable list.
        AsyncFunction("fetchVisibleIds") Coroutine { args -> ApiHelper.KIND_1.fetchVisibleIds(ArrayList(args[0] as List<String>)) }
        AsyncFunction("lookupNip05Name") Coroutine { args -> ApiHelper.KIND_1.lookupNip05Name(args[0] as String) }
        AsyncFunction("buildMemberProfiles") Coroutine { args ->
            GroupManager.buildMemberProfiles(DraririoRuntime.getSession(), ArrayList(args[0] as List<String>))
        }
        AsyncFunction("listOwnPhotos") Coroutine {
            DraririoRuntime.listOwnPhotos(DraririoRuntime.getSession().accountIdHex).map { "file://" + it.path }
        }

        // There are eight names, task ids 0 to 7, from computeStorageUsage (0) to
        // disconnectWifiDirect (7). Any arguments JavaScript passes are ignored.
        listOf(
            "computeStorageUsage", "clearTemporaryFiles", "startNearby", "subscribeChatList", "acceptTestInvites",
            "turnOffNearby", "createWifiDirectNetwork", "disconnectWifiDirect",
        ).forEachIndexed { taskId, name ->
            AsyncFunction(name) Coroutine { InitTaskJob(this@MarmotModule, taskId).invoke() }
        }

        // These are synchronous functions that return their result directly. They start at kind 9,
        // so 19 names cover kinds 9 to 27: setImmersiveMode is 9, reload is 16 and
        // openNotificationSettings is 27.
        listOf(
            "setImmersiveMode", "setWindowFlag", "routeAudio", "saveDisplayName", "startCallService",
            "setShowWhenLocked", "startCallAudio", "reload", "stopCallAudio", "listenForCalls", "startRinging",
            "cancelCallNotification", "stopCallService", "getVersionCode", "isWifiEnabled", "isNetworkValidated",
            "openAutostartSettings", "isLocationEnabled", "openNotificationSettings",
        ).forEachIndexed { index, name ->
            Function(name) { args -> CallBridgeAction(this@MarmotModule, 9 + index).invoke(args) }
        }
    }

    /** A photo as JavaScript passes it: `{path, width, height}`. */
    private fun outgoingPhoto(photo: Map<String, Any?>) = OutgoingPhoto().apply {
        // A missing or non-string path makes the cast throw, so the calling promise rejects.
        path = photo["path"] as String
        // Width and height are read through Number because JavaScript numbers may arrive as
        // Double; toInt truncates, so 640.7 gives 640.
        width = (photo["width"] as Number).toInt()
        height = (photo["height"] as Number).toInt()
    }

    /** The message's record in the chat's timeline, looked up as downloadAttachment looks it up. */
    private fun timelineRecord(session: AccountSession, chatId: String, messageId: String): TimelineMessageRecordFfi {
        // The search covers only the messages this single query returns, and a message it leaves
        // out is reported as not found below.
        val query = TimelineMessageQueryFfi(chatId, null, null, null, null, 0u, false, null, null, null, null, null, 200u)
        // find takes the first record whose id matches exactly. error throws
        // IllegalStateException, which fails the JavaScript call.
        return session.marmot.timelineMessages(session.accountIdHex, query).messages.find { it.messageIdHex == messageId }
            ?: error("This message could not be found")
    }
}
