/*
 * Runs one suspending bridge call chosen by the integer kind fixed at construction. It unpacks
 * positional args by cast and forwards them to a chat setting, scheduled message, media, mesh
 * runtime, push, Wi-Fi Direct or test helper call. Most branches first need
 * module.runtime.store.context and its applicationContext; if either is null they call reject()
 * and make invoke return null. Branches 7, 9 and 13 do not run the work inline but pass a task to
 * RequestExecutor.execute on DispatcherProvider.io. Whatever the chosen branch evaluates to is
 * returned as Any?.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * kind is checked against 0 through 19; any other value, including a negative one, falls through
 * to the final else branch.
 */
class BridgeSuspendCall(private val kind: Int, private val module: MarmotModule) {
    /**
     * args is read by position with hard casts, so a short array, a null or a value of the wrong
     * type throws before any reject() is reached.
     */
    suspend fun invoke(scope: CoroutineScope, args: Array<Any?>): Any? {
        return when (kind) {
                0 -> {
                    // Arguments are unpacked before the context check, so a bad argument fails
                    // with an exception even when the context is missing.
                    val groupIdHex = args[0] as String
                    val context = module.runtime.store.context
                    // The return here leaves invoke itself, not just the when branch, so the
                    // caller sees null after reject().
                    if (context == null) { reject(); return null }
                    val appContext = context.applicationContext
                    if (appContext == null) { reject(); return null }
                    ChatSettingsStore.isMediaAutoDownloadEnabled(appContext, groupIdHex)
                }
                1 -> {
                    val groupIdHex = args[0] as String
                    val innerEventJson = args[1] as String
                    val recipientPubkeyHex = args[2] as String
                    // Any Number is accepted and goes through Double before toLong, which drops
                    // the fraction: a sendAtSec of 12.9 reaches scheduleMessage as 12.
                    val sendAtSec = (args[3] as Number).toDouble()
                    val context = module.runtime.store.context
                    if (context == null) { reject(); return null }
                    val appContext = context.applicationContext
                    if (appContext == null) { reject(); return null }
                    // The result of scheduleMessage becomes the value of invoke.
                    ScheduledMessages.scheduleMessage(
                        appContext,
                        groupIdHex,
                        innerEventJson,
                        recipientPubkeyHex,
                        sendAtSec.toLong()
                    )
                }
                2 -> {
                    val groupIdHex = args[0] as String
                    val context = module.runtime.store.context
                    if (context == null) { reject(); return null }
                    val appContext = context.applicationContext
                    if (appContext == null) { reject(); return null }
                    ScheduledMessages.getScheduledForGroup(appContext, groupIdHex)
                }
                3 -> {
                    val variantId = args[0] as String
                    val context = module.runtime.store.context
                    if (context == null) { reject(); return null }
                    val appContext = context.applicationContext
                    if (appContext == null) { reject(); return null }
                    // The variant id is wrapped in a FilterFunction (kind 7: the list without the
                    // items of that id) rather than passed as a raw string.
                    ScheduledMessages.runLocked(appContext, FilterFunction(variantId, 7) as (List<Item>) -> List<Item>)
                    // Unit is returned explicitly so the result of runLocked is not passed back to
                    // the caller.
                    Unit
                }
                4 -> {
                    val filePath = args[0] as String
                    val fileLabel = args[1] as String
                    val mediaKind = args[2] as String
                    val context = module.runtime.store.context
                    if (context == null) { reject(); return null }
                    val appContext = context.applicationContext
                    if (appContext == null) { reject(); return null }
                    // Each call builds a fresh UpdateHandler bound to module and hands it to
                    // sendRelayed along with the file arguments.
                    RelayClient.sendRelayed(
                        appContext,
                        filePath,
                        fileLabel,
                        mediaKind,
                        CallBridgeAction(module, 8)
                    )
                }
                5 -> {
                    val variantId = args[0] as String
                    val context = module.runtime.store.context
                    if (context == null) { reject(); return null }
                    val appContext = context.applicationContext
                    if (appContext == null) { reject(); return null }
                    ScheduledMessages.sendScheduledNow(appContext, variantId)
                }
                6 -> {
                    val mediaJson = args[0] as String
                    val accountPubkey = args[1] as String
                    val requestedMime = args[2] as String
                    val context = module.runtime.store.context
                    if (context == null) { reject(); return null }
                    val appContext = context.applicationContext
                    if (appContext == null) { reject(); return null }
                    MessageMediaUtils.openFile(appContext, mediaJson, accountPubkey, requestedMime)
                }
                7 -> {
                    val strategy = args[0] as String
                    val name = args[1] as String
                    val label = args[2] as String
                    val context = module.runtime.store.context
                    if (context == null) { reject(); return null }
                    val appContext = context.applicationContext
                    if (appContext == null) { reject(); return null }
                    // The three MessageMediaUtils calls run in this coroutine before anything is
                    // queued, so the IO task receives an already sanitized name and a resolved
                    // MIME type.
                    val handle = MessageMediaUtils.toAttachmentFile(strategy)
                    val safeName = MessageMediaUtils.sanitizeFileName(name)
                    val mimeType = MessageMediaUtils.resolveMimeType(label)
                    val scope_bg: Any = ApiHolder.dispatcher
                    // The file send is queued on DispatcherProvider.io, and the value of execute
                    // is what this branch returns.
                    RequestExecutor.execute(
                        DispatcherProvider.io,
                        CachedFileSender(appContext, safeName, mimeType, handle, null, 3)
                    )
                }
                8 -> {
                    // This is an unchecked cast to List<*>, so element types are not verified here
                    // and the list is passed to startRuntime as is.
                    val uris = args[0] as List<*>
                    val hashtag = args[1] as String
                    val scope = args[2] as String
                    val context = module.runtime.store.context
                    if (context == null) { reject(); return null }
                    val appContext = context.applicationContext
                    if (appContext == null) { reject(); return null }
                    DraririoRuntime.startRuntime(appContext, uris as List<String>, hashtag, scope)
                }
                9 -> {
                    val uri = args[0] as String
                    val context = module.runtime.store.context
                    if (context == null) { reject(); return null }
                    val appContext = context.applicationContext
                    if (appContext == null) { reject(); return null }
                    val scope_bg: Any = ApiHolder.dispatcher
                    // The uri and application context are wrapped in an IoTask and run on the IO
                    // dispatcher rather than inline.
                    RequestExecutor.execute(
                        DispatcherProvider.io,
                        IoTask(uri, appContext, null, 8)
                    )
                }
                // Branches 10 to 12 only register subscriptions and never read the context, so
                // they cannot reach reject().
                10 -> {
                    val groupIdHex = args[0] as String
                    // The group id goes both to subscribe and into the MessageFilter, along with a
                    // new UpdateHandler bound to module.
                    TimelineNotifier.subscribeToMessages(
                        groupIdHex,
                        { CallBridgeAction(module, 2).invoke(it) },
                        MessageFilter(21, module, groupIdHex, false)
                    )
                }
                11 -> {
                    val subscriptionId = args[0] as String
                    // The subscription id and a fresh UpdateHandler bound to module are passed on
                    // to the handshake-ready subscription.
                    CallSignals.subscribeCalls(
                        subscriptionId,
                        CallBridgeAction(module, 3)
                    )
                }
                12 -> {
                    val subscriptionId = args[0] as String
                    // Group stats updates are delivered to a new MembershipChangeHandler bound to
                    // module.
                    ChatController.subscribeGroupStats(
                        subscriptionId,
                        MembershipChangeHandler(module, 1)
                    )
                }
                13 -> {
                    val messageId = args[0] as String
                    val filePath = args[1] as String
                    val context = module.runtime.store.context
                    if (context == null) { reject(); return null }
                    val appContext = context.applicationContext
                    if (appContext == null) { reject(); return null }
                    val scope_bg: Any = ApiHolder.dispatcher
                    // The message id and file path are handed to an IoLoop that runs on the IO
                    // dispatcher.
                    RequestExecutor.execute(
                        DispatcherProvider.io,
                        IoLoop(appContext, messageId, filePath, null, 4)
                    )
                }
                14 -> {
                    val nsec = args[0] as String
                    val relayUrl = args[1] as String
                    val context = module.runtime.store.context
                    if (context == null) { reject(); return null }
                    val appContext = context.applicationContext
                    if (appContext == null) { reject(); return null }
                    MarmotTestHelper.sendSignal(appContext, nsec, relayUrl)
                }
                15 -> {
                    val scenario = args[0] as String
                    val context = module.runtime.store.context
                    if (context == null) { reject(); return null }
                    val appContext = context.applicationContext
                    if (appContext == null) { reject(); return null }
                    MarmotTestHelper.startSignalReceive(appContext, scenario) { CallBridgeAction(module, 7).invoke(it) }
                }
                16 -> {
                    val testName = args[0] as String
                    val nsec = args[1] as String
                    // The third argument is read as a Number and truncated by toInt, so 3.7
                    // becomes 3.
                    val peerNpub = (args[2] as Number).toInt()
                    val context = module.runtime.store.context
                    if (context == null) { reject(); return null }
                    val appContext = context.applicationContext
                    if (appContext == null) { reject(); return null }
                    // The loader must finish load before MarmotScenario is built and run, because
                    // the two calls are sequential in this branch.
                    MarmotLoader.loader.load(appContext)
                    MarmotScenario(appContext, testName, nsec, peerNpub).run()
                }
                17 -> {
                    val appNsec = args[0] as String
                    val devtoken = args[1] as String
                    val relayUrl = args[2] as String
                    val context = module.runtime.store.context
                    if (context == null) { reject(); return null }
                    val appContext = context.applicationContext
                    if (appContext == null) { reject(); return null }
                    // Branches 17 and 18 take the same three arguments in the same order and
                    // differ only in which MarmotPushManager call receives them.
                    MarmotPushManager.registerPush(appContext, appNsec, devtoken, relayUrl)
                }
                18 -> {
                    val appNsec = args[0] as String
                    val devtoken = args[1] as String
                    val relayUrl = args[2] as String
                    val context = module.runtime.store.context
                    if (context == null) { reject(); return null }
                    val appContext = context.applicationContext
                    if (appContext == null) { reject(); return null }
                    MarmotPushManager.acceptPendingInvites(appContext, appNsec, devtoken, relayUrl)
                }
                // Branch 19 checks only the context itself and passes it directly, not its
                // applicationContext.
                19 -> {
                    val pin = args[0] as String
                    val peerName = args[1] as String
                    val context = module.runtime.store.reactContext
                    if (context == null) { reject(); return null }
                    WifiDirectHelper().joinNetwork(context, pin, peerName)
                }
                else -> {
                    val videoPath = args[0] as String
                    val force = args[1] as String
                    // The third argument must be a real Boolean, because the cast throws for any
                    // other type, including a numeric 0 or 1.
                    val caption = args[2] as Boolean
                    val context = module.runtime.store.context
                    if (context == null) { reject(); return null }
                    val appContext = context.applicationContext
                    if (appContext == null) { reject(); return null }
                    // The video branch uses the same context guard as the others before calling
                    // attachVideo.
                    VideoAttachments.attachVideo(appContext, videoPath, force, caption)
                }
            }
    }
}
