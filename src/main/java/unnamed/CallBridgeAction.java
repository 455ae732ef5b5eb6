/*
 * Implements the native side of a call and connectivity module as one function object whose kind
 * selects the behaviour. Kinds 0 to 8 are listeners: each takes a single value from native code
 * and forwards it to JavaScript through bridge.sendEvent under a fixed event name. Kinds 9 and up
 * are module functions: they receive the JavaScript arguments as an Object[] and act on the
 * activity, the application context, call audio, the call service or system settings. Several of
 * them store new instances of this class in shared static fields as listeners, so this class both
 * installs handlers and serves as them.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import com.facebook.react.ReactHost;
import com.facebook.react.runtime.ReactHostImpl;
import com.draririo.app.MainApplication;

import expo.modules.marmottest.DraririoCallService;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallBridgeAction implements Function1 {
    /**
     * Selects the branch of invoke; it is fixed at construction, so each instance does exactly one
     * job.
     */
    public final int kind;
    /**
     * Module that supplies the host context and activity and receives the events sent to
     * JavaScript.
     */
    public final MarmotModule bridge;

    public CallBridgeAction(MarmotModule marmotModule, int i) {
        this.kind = i;
        this.bridge = marmotModule;
    }

    @Override
    public final Object invoke(Object obj) {
        // Everything runs inside one try so that checked exceptions, such as the package lookup in
        // kind 22, leave invoke unchanged through sneakyThrow.
        try {
            switch (this.kind) {
                case 0: {
                    // Any Number is accepted and truncated to int, so 3L becomes the event {peers:
                    // 3}.
                    int peers = ((Number) obj).intValue();
                    MarmotModule module = this.bridge;
                    Pair[] pairs = {new Pair("peers", Integer.valueOf(peers))};
                    module.sendEvent("onNearbyChanged", MapUtil.mapOf(pairs));
                    return Unit.INSTANCE;
                }
                case 1: {
                    boolean online = ((Boolean) obj).booleanValue();
                    MarmotModule module = this.bridge;
                    // Sent as {isOnline: true} or {isOnline: false}.
                    Pair[] pairs = {new Pair("isOnline", Boolean.valueOf(online))};
                    module.sendEvent("onNetworkChanged", MapUtil.mapOf(pairs));
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Map payloads go to sendEvent as received, with no keys added here.
                    Map event = (Map) obj;
                    MarmotModule module = this.bridge;
                    module.sendEvent("onTyping", event);
                    return Unit.INSTANCE;
                }
                case 3: {
                    Map event = (Map) obj;
                    MarmotModule module = this.bridge;
                    module.sendEvent("onCall", event);
                    return Unit.INSTANCE;
                }
                case 4: {
                    Map event = (Map) obj;
                    MarmotModule module = this.bridge;
                    module.sendEvent("onIncomingCall", event);
                    return Unit.INSTANCE;
                }
                case 5: {
                    // Kind 18 installs this kind as the accept-signal handler, so an accepted call
                    // id reaches JavaScript as {callId: id}.
                    String callId = (String) obj;
                    MarmotModule module = this.bridge;
                    Pair[] pairs = {new Pair("callId", callId)};
                    module.sendEvent("onCallAccept", MapUtil.mapOf(pairs));
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Kind 15 installs this kind as the headset listener when call audio starts.
                    boolean plugged = ((Boolean) obj).booleanValue();
                    MarmotModule module = this.bridge;
                    Pair[] pairs = {new Pair("isPlugged", Boolean.valueOf(plugged))};
                    module.sendEvent("onHeadsetChanged", MapUtil.mapOf(pairs));
                    return Unit.INSTANCE;
                }
                case 7: {
                    // Raw call signal text goes out as {content: text}.
                    String content = (String) obj;
                    MarmotModule module = this.bridge;
                    Pair[] pairs = {new Pair("content", content)};
                    module.sendEvent("onCallSignal", MapUtil.mapOf(pairs));
                    return Unit.INSTANCE;
                }
                case 8: {
                    // Truncated like the peer count, so 42.7 is sent as {percent: 42}.
                    int percent = ((Number) obj).intValue();
                    MarmotModule module = this.bridge;
                    Pair[] pairs = {new Pair("percent", Integer.valueOf(percent))};
                    module.sendEvent("onUpdateProgress", MapUtil.mapOf(pairs));
                    return Unit.INSTANCE;
                }
                case 9: {
                    // From here on, obj is the argument array of a JavaScript call; args[0] must
                    // be a Boolean or the cast throws.
                    Object[] args = (Object[]) obj;
                    boolean enabled = ((Boolean) args[0]).booleanValue();
                    MarmotModule module = this.bridge;
                    // With no current activity the request is dropped without an error.
                    Activity activity = module.getHost().getActivity();
                    if (activity != null) {
                        // Window changes must run on the UI thread, so the task is posted there
                        // and invoke returns before it runs.
                        activity.runOnUiThread(new OrientationLockTask(module, activity, enabled));
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    boolean enabled = ((Boolean) ((Object[]) obj)[0]).booleanValue();
                    Activity activity = this.bridge.getHost().getActivity();
                    if (activity != null) {
                        // Kind 14 builds the same task type with the arguments in the other order.
                        activity.runOnUiThread(new WindowFlagTask(enabled, activity));
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    boolean enabled = ((Boolean) ((Object[]) obj)[0]).booleanValue();
                    CallAudio audio = CallAudio.INSTANCE;
                    // Both a cleared context reference and a null application context end in
                    // ContextErrors.throwMissing.
                    Context context = this.bridge.getHost().contextRef.get();
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            audio.routeAudio(applicationContext, enabled);
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached only when no application context exists; the null return matters
                    // only if throwMissing returns.
                    ContextErrors.throwMissing();
                    return null;
                }
                case 12: {
                    // args[0] must be a String for the cast to pass; null also passes.
                    String name = (String) ((Object[]) obj)[0];
                    Context context = this.bridge.getHost().contextRef.get();
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            DisplayNameStore.save(applicationContext, name);
                            return Unit.INSTANCE;
                        }
                    }
                    ContextErrors.throwMissing();
                    return null;
                }
                case 13: {
                    String name = (String) ((Object[]) obj)[0];
                    boolean wasRunning = DraririoCallService.running;
                    // The hang-up handler is set before the service is started, so it is already
                    // in place when the service starts running.
                    DraririoCallService.hangUpAction = new HangUpHandler(this.bridge, 0);
                    Context context = this.bridge.getHost().contextRef.get();
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            // Starts the call service as a foreground service with the caller name
                            // in the "name" extra; startForegroundService needs API 26 or later.
                            applicationContext.startForegroundService(new Intent(applicationContext, (Class<?>) DraririoCallService.class).putExtra("name", name));
                            return Unit.INSTANCE;
                        }
                    }
                    ContextErrors.throwMissing();
                    return null;
                }
                case 14: {
                    boolean enabled = ((Boolean) ((Object[]) obj)[0]).booleanValue();
                    Activity activity = this.bridge.getHost().getActivity();
                    // Skipped below API 27, as well as when no activity is attached.
                    if (activity != null && Build.VERSION.SDK_INT >= 27) {
                        activity.runOnUiThread(new WindowFlagTask(activity, enabled));
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    ((Object[]) obj).getClass();
                    CallAudio audio = CallAudio.INSTANCE;
                    // Headset plug changes are forwarded to JavaScript through a kind 6 instance.
                    CallAudio.headsetListener = new CallBridgeAction(this.bridge, 6);
                    Context context = this.bridge.getHost().contextRef.get();
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            // Kinds 15, 17 and 19 all lock the shared CallAudio instance, so their
                            // updates to its static fields do not interleave.
                            synchronized (audio) {
                                AudioManager audioManager = applicationContext.getSystemService(AudioManager.class);
                                // Mode 3 is AudioManager.MODE_IN_COMMUNICATION, the mode for
                                // two-way voice calls.
                                audioManager.setMode(3);
                                // activeContext also serves as the registered flag: the device
                                // callback is added only when no call audio is active, so repeated
                                // starts do not register it twice.
                                if (CallAudio.activeContext == null) {
                                    audioManager.registerAudioDeviceCallback(CallAudio.deviceCallback, new Handler(Looper.getMainLooper()));
                                }
                                CallAudio.activeContext = applicationContext;
                                // Applies the same routing that kind 11 applies when its argument
                                // is false.
                                audio.routeAudio(applicationContext, false);
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    ContextErrors.throwMissing();
                    return null;
                }
                case 16: {
                    ((Object[]) obj).getClass();
                    Context context = this.bridge.getHost().contextRef.get();
                    Context applicationContext = context != null ? context.getApplicationContext() : null;
                    MainApplication mainApplication = applicationContext instanceof MainApplication ? (MainApplication) applicationContext : null;
                    if (mainApplication == null) {
                        ContextErrors.throwMissing();
                        return null;
                    }
                    // With no React host the request is ignored without error.
                    ReactHost host = (ReactHost) mainApplication.reactHost.getValue();
                    if (host != null) {
                        ReactHostImpl reactHostImpl = (ReactHostImpl) host;
                        ExecutorHolder executors = ExecutorHolder.DEFAULT;
                        // The task runs on the host's own executor, reactHostImpl.d, not on the
                        // calling thread.
                        Tasks.submit(new HostTask(5, reactHostImpl, "Theme changed"), reactHostImpl.d);
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    ((Object[]) obj).getClass();
                    CallAudio audio = CallAudio.INSTANCE;
                    Context context = this.bridge.getHost().contextRef.get();
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            synchronized (audio) {
                                AudioManager audioManager = applicationContext.getSystemService(AudioManager.class);
                                // Captured before activeContext is cleared, because it decides
                                // below which cleanup path runs.
                                boolean wasActive = CallAudio.activeContext != null;
                                if (wasActive) {
                                    audioManager.unregisterAudioDeviceCallback(CallAudio.deviceCallback);
                                }
                                CallAudio.activeContext = null;
                                // Any held wake lock is released and the field is cleared on both
                                // paths.
                                PowerManager.WakeLock wakeLock = CallAudio.wakeLock;
                                if (wakeLock != null && wakeLock.isHeld()) {
                                    wakeLock.release();
                                }
                                CallAudio.wakeLock = null;
                                if (!wasActive) {
                                    // Without active call audio, the communication device (API 31
                                    // and up) is cleared and mode 0, MODE_NORMAL, is set at once.
                                    if (Build.VERSION.SDK_INT >= 31) {
                                        audioManager.clearCommunicationDevice();
                                    }
                                    audioManager.setMode(0);
                                } else {
                                    Object track;
                                    try {
                                        // Any failure while building the tone, errors included,
                                        // becomes a Failure and then null, so a failed tone does
                                        // not stop the call from ending.
                                        track = TonePlayer.createTrack(TonePlayer.synthesize(TonePlayer.endTone), false);
                                    } catch (Throwable e) {
                                        track = new Failure(e);
                                    }
                                    if (track instanceof Failure) {
                                        track = null;
                                    }
                                    // Cleanup runs on the main looper 400 ms later with the tone
                                    // track, or with null if the tone could not be built.
                                    new Handler(Looper.getMainLooper()).postDelayed(new AudioCleanupTask(1, (AudioTrack) track, audioManager), 400L);
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    ContextErrors.throwMissing();
                    return null;
                }
                case 18: {
                    ((Object[]) obj).getClass();
                    CallSignals callSignals = CallSignals.INSTANCE;
                    // Incoming call maps go to JavaScript as onIncomingCall through a kind 4
                    // instance, and accepted call ids go as onCallAccept through a kind 5
                    // instance; both replace any earlier handlers.
                    CallSignals.handler = new CallBridgeAction(this.bridge, 4);
                    Log.i("DraririoCalls", "listening for incoming calls");
                    AcceptSignals acceptSignals = AcceptSignals.INSTANCE;
                    AcceptSignals.handler = new CallBridgeAction(this.bridge, 5);
                    return Unit.INSTANCE;
                }
                case 19: {
                    ((Object[]) obj).getClass();
                    CallAudio audio = CallAudio.INSTANCE;
                    Context context = this.bridge.getHost().contextRef.get();
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            synchronized (audio) {
                                // stopRinging runs before ringing starts, so a repeated start
                                // begins from a stopped state.
                                audio.stopRinging();
                                AudioManager audioManager = applicationContext.getSystemService(AudioManager.class);
                                // The ringtone plays only in ringer mode 2, RINGER_MODE_NORMAL;
                                // type 1 in getDefaultUri is TYPE_RINGTONE.
                                if (audioManager.getRingerMode() == 2) {
                                    Ringtone ringtone = RingtoneManager.getRingtone(applicationContext, RingtoneManager.getDefaultUri(1));
                                    if (ringtone != null) {
                                        AudioAttributes.Builder builder = new AudioAttributes.Builder();
                                        // Usage 6 is USAGE_NOTIFICATION_RINGTONE, so the sound
                                        // plays as a ringtone.
                                        builder.setUsage(6);
                                        AudioAttributes attributes = builder.build();
                                        ringtone.setAudioAttributes(attributes);
                                        if (Build.VERSION.SDK_INT >= 28) {
                                            RingtoneSupport.prepare(ringtone);
                                        }
                                        ringtone.play();
                                    } else {
                                        ringtone = null;
                                    }
                                    // Stored even when null, so stopRinging sees the current
                                    // ringtone; with no default ringtone only vibration remains.
                                    CallAudio.ringtone = ringtone;
                                }
                                // Vibration runs in both normal and vibrate modes, that is, in
                                // every mode except 0, RINGER_MODE_SILENT.
                                if (audioManager.getRingerMode() != 0) {
                                    Vibrator vibrator = applicationContext.getSystemService(Vibrator.class);
                                    if (vibrator != null) {
                                        // Repeat index 0 loops the whole pattern until the
                                        // vibration is cancelled.
                                        vibrator.vibrate(VibrationEffect.createWaveform(CallAudio.vibrationPattern, 0));
                                    }
                                    CallAudio.vibrator = vibrator;
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    ContextErrors.throwMissing();
                    return null;
                }
                case 20: {
                    ((Object[]) obj).getClass();
                    CallNotifier callNotifier = CallNotifier.INSTANCE;
                    Context context = this.bridge.getHost().contextRef.get();
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            // Removes the call notification through CallNotifier, using the
                            // application context.
                            callNotifier.cancelNotification(applicationContext);
                            return Unit.INSTANCE;
                        }
                    }
                    ContextErrors.throwMissing();
                    return null;
                }
                case 21: {
                    ((Object[]) obj).getClass();
                    boolean wasRunning = DraririoCallService.running;
                    Context context = this.bridge.getHost().contextRef.get();
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            applicationContext.stopService(new Intent(applicationContext, (Class<?>) DraririoCallService.class));
                            // The running flag is cleared here right away, without waiting for the
                            // service to stop.
                            DraririoCallService.running = false;
                            return Unit.INSTANCE;
                        }
                    }
                    ContextErrors.throwMissing();
                    return null;
                }
                case 22: {
                    ((Object[]) obj).getClass();
                    Context context = this.bridge.getHost().contextRef.get();
                    if (context == null) {
                        ContextErrors.throwMissing();
                        return null;
                    }
                    // Returned as a Double because JavaScript numbers are doubles; version codes
                    // up to 2^53 convert exactly.
                    return Double.valueOf((double) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode());
                }
                case 23: {
                    ((Object[]) obj).getClass();
                    Context context = this.bridge.getHost().contextRef.get();
                    // A missing context or service gives false instead of an error, unlike most
                    // kinds here.
                    Object service = (context == null || (context = context.getApplicationContext()) == null) ? null : context.getSystemService("wifi");
                    WifiManager wifiManager = service instanceof WifiManager ? (WifiManager) service : null;
                    return wifiManager == null ? Boolean.FALSE : Boolean.valueOf(wifiManager.isWifiEnabled());
                }
                case 24: {
                    ((Object[]) obj).getClass();
                    Context context = this.bridge.getHost().contextRef.get();
                    Object service = (context == null || (context = context.getApplicationContext()) == null) ? null : context.getSystemService("connectivity");
                    ConnectivityManager connectivityManager = service instanceof ConnectivityManager ? (ConnectivityManager) service : null;
                    if (connectivityManager == null) {
                        return Boolean.FALSE;
                    }
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    // Capability 16 is NET_CAPABILITY_VALIDATED, so the result is true only when
                    // the active network has passed the system's internet check; with no active
                    // network the capabilities are null and the result is false.
                    return Boolean.valueOf(networkCapabilities != null && networkCapabilities.hasCapability(16));
                }
                case 25: {
                    ((Object[]) obj).getClass();
                    Context context = this.bridge.getHost().contextRef.get();
                    if (context == null) {
                        ContextErrors.throwMissing();
                        return null;
                    }
                    // Flag 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed because the
                    // context may not be an activity; the first intent names a vendor-specific
                    // auto-start screen that exists only on some devices.
                    Intent autoStartIntent = new Intent().setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")).addFlags(268435456);
                    Intent detailsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName())).addFlags(268435456);
                    // Falls back to the app details screen when the auto-start screen is unavailable.
                    try {
                        context.startActivity(autoStartIntent);
                    } catch (Exception e) {
                        context.startActivity(detailsIntent);
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    ((Object[]) obj).getClass();
                    Context context = this.bridge.getHost().contextRef.get();
                    Object service = (context == null || (context = context.getApplicationContext()) == null) ? null : context.getSystemService("location");
                    LocationManager locationManager = service instanceof LocationManager ? (LocationManager) service : null;
                    // LocationStatus.isEnabled decides whether location is on; with no context or
                    // service the result is false.
                    return locationManager == null ? Boolean.FALSE : Boolean.valueOf(LocationStatus.isEnabled(locationManager));
                }
                default: {
                    ((Object[]) obj).getClass();
                    Context context = this.bridge.getHost().contextRef.get();
                    if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            NotificationHelper registry = NotificationHelper.INSTANCE;
                            // Opens the system settings page for this app's "chat-messages-v2"
                            // notification channel, again as a new task.
                            Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
                                    .putExtra("android.provider.extra.APP_PACKAGE", applicationContext.getPackageName())
                                    .putExtra("android.provider.extra.CHANNEL_ID", "chat-messages-v2")
                                    .addFlags(268435456);
                            applicationContext.startActivity(intent);
                            return Unit.INSTANCE;
                        }
                    }
                    ContextErrors.throwMissing();
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
