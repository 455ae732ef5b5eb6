/*
 * The program's start: boots the app under Robolectric (MainApplication created from the manifest,
 * MainActivity created and resumed) and prints what it did, one JSON object a line. Given a file of
 * calls (system property calls, one {"module":…,"function":…,"args":[…]} a line), it then makes
 * each call through the React host in order, as the JavaScript bundle would, and prints its result
 * or error, the events the modules sent, and the notifications, toasts and screen-on flag changes that came up meanwhile.
 * It plays the outside world's part too: Android (permissions granted, started services run, the main
 * looper's clock following real time, intents to the activity delivered, lines of the pseudo-module "Android", one
 * phone in Nearby range), other phones (pseudo-module "Peer", accounts of their own on the native core), and the
 * API/blob server (its operator: pseudo-module "Server") and Nostr relay stand-ins (-Dapi=PORT, -Drelay=PORT on
 * loopback; what the relay is sent is printed).
 * Run it with the start command in the README; it is not part of the test suite.
 */
package com.draririo.app

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.service.notification.StatusBarNotification
import android.view.View
import android.view.WindowManager
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.runtime.ReactHostImpl
import com.facebook.react.views.view.WindowUtilKt
import com.facebook.soloader.SoLoader
import com.google.android.gms.nearby.connection.Payload
import dev.ipf.marmotkit.Marmot
import dev.ipf.marmotkit.MediaAttachmentOutcomeFfi
import dev.ipf.marmotkit.MarmotOptions
import dev.ipf.marmotkit.MediaFileTransferControlFfi
import dev.ipf.marmotkit.MediaFileUploadAttachmentRequestFfi
import dev.ipf.marmotkit.MediaFileUploadRequestFfi
import dev.ipf.marmotkit.RelayPolicyFfi
import dev.ipf.marmotkit.TimelineMessageQueryFfi
import dev.ipf.marmotkit.UserProfileMetadataFfi
import dev.ipf.marmotkit.marmotDeploymentNeutral
import expo.modules.kotlin.exception.CodedException
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLContext
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import stubs.server.ApiBlobServer
import stubs.server.NostrRelayServer
import unnamed.DeviceLinkMapper
import unnamed.LaunchTracker
import unnamed.ReleaseLevelHolder
import unnamed.TestPhone
import unnamed.relayTls

@RunWith(RobolectricTestRunner::class)
class StartApp {
  private val app get() = RuntimeEnvironment.getApplication() as MainApplication
  private val host get() = app.getReactHost() as ReactHostImpl

  /** Results of the lines that named them ("as"), read back by "${name.path}" in later arguments. */
  private val named = HashMap<String, Any?>()
  private val peers = HashMap<String, Peer>()
  private val services = HashMap<String, ServiceController<Service>>()
  private var startId = 0
  /** The notifications as last shown, so that one posted again, alike or not, shows again. */
  private var shownNotifications = mapOf<String, StatusBarNotification>()
  private var shownToasts = 0
  private var shownKeepScreenOn = false
  private var clock = System.nanoTime()
  private lateinit var activity: ActivityController<MainActivity>
  private var api: ApiBlobServer? = null
  private var relay: NostrRelayServer? = null
  private var relayEventsShown = 0
  /** The other phone in Nearby range, and the app's endpoint it is connected to. */
  private var nearbyPhone: TestPhone? = null
  private var nearbyApp: String? = null

  /** Another phone: an account of its own, on its own root, through the project's bindings. */
  class Peer(val marmot: Marmot, val id: String)

  @Test
  fun start() {
    // The user allows the runtime permissions the manifest asks for.
    val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
    shadowOf(app).grantPermissions(*requested.orEmpty())
    val overrides = ReactNativeFeatureFlagsCxxInterop.overrides()
    print(JSONObject()
        .put("started", app.javaClass.name)
        .put("releaseLevel", ReleaseLevelHolder.current.name)
        .put("soLoaderInitialized", SoLoader.isInitialized())
        .put("librariesLoaded", JSONArray(SoLoader.loadedLibraries()))
        .put("flagOverrides", overrides?.javaClass?.simpleName)
        .put("edgeToEdge", WindowUtilKt.isEdgeToEdgeFeatureFlagOn()))

    this.activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity = this.activity.get()
    val content = activity.findViewById<View>(android.R.id.content)!!
    print(JSONObject()
        .put("activity", activity.javaClass.name)
        .put("resumed", activity.window.decorView.isAttachedToWindow && !activity.isFinishing)
        .put("theme", activity.resources.getResourceEntryName(activity.themeResId))
        .put("splashKept", LaunchTracker.keepOnScreen)
        .put("drawHeldBack", content.viewTreeObserver.dispatchOnPreDraw()))

    val calls = System.getProperty("calls")
    if (calls.isNullOrEmpty()) return
    api = System.getProperty("api")?.takeIf { it.isNotEmpty() }?.let { ApiBlobServer(it.toInt()) }
    relay = System.getProperty("relay")?.takeIf { it.isNotEmpty() }?.let { port ->
      val tls = relayTls()
      SSLContext.setDefault(tls)
      NostrRelayServer(tls, port.toInt())
    }
    try {
      for (line in Files.readAllLines(Paths.get(calls))) {
        if (line.isNotBlank()) {
          call(line)
          report()
        }
      }
      pump()
      report()
    } finally {
      runBlocking { peers.values.forEach { it.marmot.shutdownAndClose() } }
      nearbyPhone?.client?.stopAllEndpoints()
      api?.close()
      relay?.stop()
    }
  }

  /** One call: its result, or its error with the code JavaScript would see. */
  private fun call(line: String) {
    val out = JSONObject()
    try {
      val call = JSONObject(line)
      val module = call.getString("module")
      val function = call.getString("function")
      out.put("module", module).put("function", function)
      val args = (fromJson(call.optJSONArray("args") ?: JSONArray()) as List<*>).map { resolve(it) }
      val result = plain(when (module) {
        "Android" -> android(function, args)
        "Peer" -> runBlocking { peer(function, args) }
        "Server" -> server(function, args)
        else -> await(host.callFunction(module, function, args))
      })
      call.optString("as").takeIf { it.isNotEmpty() }?.let { named[it] = result }
      out.put("result", toJson(result))
    } catch (e: JSONException) {
      out.put("line", line).put("error", JSONObject().put("code", "ERR_BAD_CALL").put("message", e.message))
    } catch (e: Exception) {
      val error = CodedException.from(if (e is ExecutionException) e.cause else e)
      out.put("error", JSONObject().put("code", error.code).put("message", error.message))
    }
    print(out)
  }

  /** Android's part, as a phone does it. */
  private fun android(function: String, args: List<*>): Any? = when (function) {
    "broadcast" -> app.sendBroadcast(Intent(args[0] as String)).also { pump() }.let { null }
    "fireDueAlarms" -> {
      val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
      val due = alarms.scheduledAlarms.filter {
        val now = if (it.type == AlarmManager.RTC || it.type == AlarmManager.RTC_WAKEUP) System.currentTimeMillis() else SystemClock.elapsedRealtime()
        it.triggerAtTime <= now
      }
      due.forEach { alarms.fireAlarm(it) }
      pump()
      due.size.toDouble()
    }
    "push" -> {
      val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
      (args.getOrNull(0) as Map<*, *>?)?.forEach { (key, value) -> intent.putExtra(key.toString(), value?.toString()) }
      app.startService(intent)
      pump()
      null
    }
    "tap" -> {
      val manager = app.getSystemService(NotificationManager::class.java)!!
      // The notification by its id, or the newest on a channel.
      val which = args[0].let { if (it is Number) it.toInt() else it }
      val status = manager.activeNotifications.sortedBy { -it.postTime }.firstOrNull { it.id == which || it.notification.channelId == which }
          ?: throw IllegalArgumentException("No notification $which")
      val notification = status.notification
      val action = args.getOrNull(1) as String?
      // A button: one of the notification's actions by its title, or a call's answer, decline or hang-up button.
      val intent = if (action == null) notification.contentIntent else
        notification.actions.orEmpty().firstOrNull { it.title.toString().equals(action, true) }?.actionIntent
            ?: notification.extras.getParcelable("android.${action}Intent", PendingIntent::class.java)
      (intent ?: throw IllegalArgumentException("Notification ${status.id} has no ${action ?: "content"} intent")).send()
      if (action == null && notification.flags and Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(status.tag, status.id)
      pump()
      null
    }
    "home" -> {
      // The user leaves the app: its activity stops and its process drops out of the foreground.
      activity.pause().stop()
      importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED)
      pump()
      null
    }
    "nearbyPhone" -> {
      // Another phone comes in range: it advertises the app's service and accepts the app's connection.
      val phone = TestPhone(app).also { nearbyPhone = it }
      nearbyApp = null
      phone.advertise(args[0] as String)
      val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60)
      while (nearbyApp == null) {
        if (System.nanoTime() > deadline) throw IllegalStateException("The app did not connect to the phone nearby within 60 s: is Nearby mode on?")
        pump()
        nearbyApp = phone.connected.poll(10, TimeUnit.MILLISECONDS)
      }
      pump()
      null
    }
    "nearbyPhoneSend" -> {
      val phone = nearbyPhone
      val to = nearbyApp
      if (phone == null || to == null) throw IllegalArgumentException("No phone nearby connected: call nearbyPhone first")
      phone.client.sendPayload(to, Payload.fromBytes((args[0] as String).toByteArray()))
      pump()
      null
    }
    "nearbyPhoneInbox" -> {
      val phone = nearbyPhone ?: throw IllegalArgumentException("No phone nearby: call nearbyPhone first")
      generateSequence { phone.received.poll() }.toList()
    }
    "wait" -> {
      val until = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos((args[0] as Number).toLong())
      while (System.nanoTime() < until) {
        pump()
        Thread.sleep(10)
      }
      pump()
      null
    }
    else -> throw JSONException("Android has no function $function")
  }

  /** The operator's part on the -Dapi server, and another client's on the -Drelay relay. */
  private fun server(function: String, args: List<*>): Any? {
    if (function == "publish") {
      val relay = relay ?: throw IllegalArgumentException("No relay: start with -Drelay=PORT")
      return null.also { relay.publish(toJson(args[0]) as JSONObject) }
    }
    val api = api ?: throw IllegalArgumentException("No API server: start with -Dapi=PORT")
    return when (function) {
      "admin" -> null.also { api.account(args[0] as String).admin = true }
      "visible" -> null.also { api.visibleIds.add(args[0] as String) }
      "putBlob" -> api.putBlob(Files.readAllBytes(Paths.get(args[0] as String)))
      else -> throw JSONException("Server has no function $function")
    }
  }

  /** Another phone's part, through the project's bindings on the native core. */
  private suspend fun peer(function: String, args: List<*>): Any? {
    val name = args[0] as String
    if (function == "open") {
      val relay = args[1] as String
      val marmot = Marmot.newWithConfiguration(File(Files.createTempDirectory("peer").toFile(), "core").path, listOf(relay),
          MarmotOptions(relayPolicy = RelayPolicyFfi.ALLOW_LOOPBACK_RELAYS_AND_BLOBS, deployment = marmotDeploymentNeutral()))
      marmot.start()
      val profile = UserProfileMetadataFfi(name, name, null, null, null, null, null)
      val id = marmot.createIdentityWithInitialProfile(profile, listOf(relay), listOf(relay), emptyList()).account.accountIdHex
      peers[name] = Peer(marmot, id)
      return mapOf("id" to id, "npub" to marmot.npub(id))
    }
    val peer = peers[name] ?: throw IllegalArgumentException("No peer $name: open it first")
    return when (function) {
      "createGroup" -> peer.marmot.createGroup(peer.id, args[1] as String, (args[2] as List<*>).map { it as String }, "")
      "acceptInvites" -> peer.marmot.chatList(peer.id, false).filter { it.pendingConfirmation }.map {
        peer.marmot.acceptGroupInvite(peer.id, it.groupIdHex)
        it.groupIdHex
      }
      // As a new device does: it asks to be linked to that account, and shows the request's state and code.
      "startDeviceLink" -> DeviceLinkMapper.newDeviceStateToMap(peer.marmot.startDeviceLink(args[1] as String))
      "sendText" -> peer.marmot.sendText(peer.id, args[1] as String, args[2] as String)
      "sendPhoto" -> peer.marmot.uploadMediaFiles(peer.id, args[1] as String, MediaFileUploadRequestFfi(
          listOf(MediaFileUploadAttachmentRequestFfi(args[2] as String, null, "photo.jpg", "image/jpeg", args[3] as String, null)),
          args[4] as String?, true, null), MediaFileTransferControlFfi()).let { null }
      "sendEvent" -> peer.marmot.sendCustomEvent(peer.id, args[1] as String, (args[2] as Number).toLong().toULong(),
          (args[3] as List<*>).map { tag -> (tag as List<*>).map { it.toString() } }, args[4] as String)
      "timeline" -> peer.marmot.timelineMessages(peer.id, TimelineMessageQueryFfi(args[1] as String, null, null, null, null, 0u, false, null, null, null, null, null, 100u))
          .messages.filterNot { it.deleted }.map { record ->
            val media = record.media.filterIsInstance<MediaAttachmentOutcomeFfi.Accepted>().map { it.reference }
            mapOf("id" to record.messageIdHex, "sender" to record.sender, "kind" to record.kind.toDouble(), "text" to record.plaintext,
                "tags" to record.tags.map { it.values },
                "media" to media.map { mapOf("sha" to it.plaintextSha256, "dim" to it.dim, "mediaType" to it.mediaType) })
          }
      else -> throw JSONException("Peer has no function $function")
    }
  }

  /** Lets the main looper's clock catch up with real time, then runs the services the app started or stopped. */
  private fun pump() {
    val elapsed = (System.nanoTime() - clock) / 1_000_000
    clock += elapsed * 1_000_000
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(elapsed))
    val shadow = shadowOf(app)
    while (true) {
      val stopped = shadow.nextStoppedService ?: break
      component(stopped)?.let { services.remove(it.className)?.destroy() }
    }
    while (true) {
      val started = shadow.nextStartedService ?: break
      val component = component(started) ?: continue
      val controller = services.getOrPut(component.className) {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(Class.forName(component.className) as Class<Service>, started).create()
      }
      controller.withIntent(started).startCommand(0, ++startId)
      if (shadowOf(controller.get()).isStoppedBySelf) services.remove(component.className)?.destroy()
      shadowOf(Looper.getMainLooper()).idle()
    }
    // The app's one activity is singleTask: an intent that starts it reaches the running one.
    while (true) {
      val started = shadow.nextStartedActivity ?: break
      if (app.packageManager.resolveActivity(started, 0)?.activityInfo?.name == MainActivity::class.java.name) {
        if (inBackground) activity.restart().resume()
        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        activity.newIntent(started)
      }
      shadowOf(Looper.getMainLooper()).idle()
    }
  }

  private val inBackground get() = importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
  private var importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND

  /** The app's process importance, as ActivityManager reports it to the app. */
  private fun importance(value: Int) {
    importance = value
    val info = ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null).apply { importance = value }
    shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(info))
  }

  private fun component(intent: Intent): ComponentName? = intent.component
      ?: app.packageManager.resolveService(intent, 0)?.serviceInfo?.let { ComponentName(it.packageName, it.name) }

  /** Waits for the promise while the main thread and the started services run. */
  private fun await(promise: CompletableFuture<Any?>): Any? {
    val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60)
    while (true) {
      pump()
      try {
        return promise.get(10, TimeUnit.MILLISECONDS).also { pump() }
      } catch (e: TimeoutException) {
        if (System.nanoTime() > deadline) throw ExecutionException(CodedException("ERR_TIMEOUT", "No answer within 60 s", null))
      }
    }
  }

  /** What the user would see that came up since the last line: events, notifications posted or removed, toasts. */
  private fun report() {
    for (event in host.takeSentEvents()) {
      print(JSONObject().put("module", event.module).put("event", event.name).put("body", toJson(event.body)))
    }
    val now = app.getSystemService(NotificationManager::class.java)!!.activeNotifications.associateBy { "${it.tag}:${it.id}" }
    now.forEach { (key, status) ->
      if (shownNotifications[key]?.notification !== status.notification) print(JSONObject().put("notification", notificationJson(status)))
    }
    (shownNotifications - now.keys).values.forEach { print(JSONObject().put("notification", notificationJson(it).put("removed", true))) }
    shownNotifications = now
    val toasts = shadowOf(app).shownToasts
    for (toast in toasts.drop(shownToasts)) {
      print(JSONObject().put("toast", ReflectionHelpers.getField<String>(Shadow.extract<ShadowToast>(toast), "text")))
    }
    shownToasts = toasts.size
    val keepScreenOn = activity.get().window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
    if (keepScreenOn != shownKeepScreenOn) print(JSONObject().put("window", JSONObject().put("keepScreenOn", keepScreenOn)))
    shownKeepScreenOn = keepScreenOn
    relay?.let { relay ->
      val events = synchronized(relay) { relay.events.drop(relayEventsShown) }
      events.forEach { print(JSONObject().put("relay", it)) }
      relayEventsShown += events.size
    }
  }

  private fun notificationJson(status: StatusBarNotification): JSONObject = JSONObject()
      .put("id", status.id)
      .put("channel", status.notification.channelId)
      .put("title", status.notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: JSONObject.NULL)
      .put("text", status.notification.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: JSONObject.NULL)

  /**
   * An argument string "${name}" stands for a named result, "${name.key.0}" for a path into its maps and lists,
   * "${now}" and "${now+MS}" for the phone's time in milliseconds (MS later).
   */
  private fun resolve(value: Any?): Any? = when (value) {
    is String -> Regex("""^\$\{([^}]+)}$""").find(value)?.let { lookup(it.groupValues[1]) }
        ?: Regex("""\$\{([^}]+)}""").replace(value) { lookup(it.groupValues[1]).toString() }
    is List<*> -> value.map { resolve(it) }
    is Map<*, *> -> value.mapValues { resolve(it.value) }
    else -> value
  }

  private fun lookup(path: String): Any? {
    Regex("""now(\+(\d+))?""").matchEntire(path)?.let { return System.currentTimeMillis() + (it.groupValues[2].toLongOrNull() ?: 0) + 0.0 }
    val parts = path.split(".")
    if (parts[0] !in named) throw JSONException("No result named ${parts[0]}")
    return parts.drop(1).fold(named[parts[0]]) { value, part ->
      when (value) {
        is Map<*, *> -> value[part]
        is List<*> -> value.getOrNull(part.toIntOrNull() ?: -1)
        else -> null
      } ?: throw JSONException("No $part in \${$path}")
    }
  }

  /** A result as plain maps and lists, so later lines can look into it. */
  private fun plain(value: Any?): Any? = when (value) {
    is ReadableMap -> plain(value.toHashMap())
    is ReadableArray -> plain(value.toArrayList())
    is Array<*> -> plain(value.toList())
    is Map<*, *> -> value.entries.associate { it.key.toString() to plain(it.value) }
    is Iterable<*> -> value.map { plain(it) }
    Unit -> null
    else -> value
  }

  /** JSON values as JavaScript passes them to native code: numbers are doubles. */
  private fun fromJson(value: Any?): Any? = when (value) {
    is JSONObject -> value.keys().asSequence().associateWith { fromJson(value.get(it)) }
    is JSONArray -> (0 until value.length()).map { fromJson(value.get(it)) }
    is Number -> value.toDouble()
    JSONObject.NULL -> null
    else -> value
  }

  private fun toJson(value: Any?): Any = when (val it = plain(value)) {
    null -> JSONObject.NULL
    is Map<*, *> -> JSONObject().apply { it.forEach { (key, item) -> put(key.toString(), toJson(item)) } }
    is List<*> -> JSONArray().apply { it.forEach { item -> put(toJson(item)) } }
    is Number, is Boolean, is String -> it
    else -> it.toString()
  }

  private fun print(line: JSONObject) {
    println(line)
    System.out.flush()
  }
}
