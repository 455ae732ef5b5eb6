/*
 * The audio side of a call: where the voice plays (speaker, a headset, or the earpiece with the
 * screen turned off near the ear), the ringing, and who hears of a headset coming or going. The
 * module's call kinds lock INSTANCE while they change these fields.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.Ringtone;
import android.os.Build;
import android.os.PowerManager;
import android.os.Vibrator;

import kotlin.jvm.functions.Function1;

public final class CallAudio {
    public static final CallAudio INSTANCE = new CallAudio();
    /** Buzz 800 ms, pause 400, buzz 800, pause 1600, as the incoming-call channel. */
    public static final long[] vibrationPattern = {0L, 800L, 400L, 800L, 1600L};
    /** Told true or false when a headset is plugged in or removed during call audio. */
    public static volatile Function1 headsetListener;
    /** The context of the running call audio; null when no call audio runs. */
    public static Context activeContext;
    public static PowerManager.WakeLock wakeLock;
    public static Ringtone ringtone;
    public static Vibrator vibrator;
    private static boolean speakerOn;

    public static final AudioDeviceCallback deviceCallback = new AudioDeviceCallback() {
        @Override
        public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
            headsetChanged();
        }

        @Override
        public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
            headsetChanged();
        }
    };

    private CallAudio() {
    }

    private static void headsetChanged() {
        synchronized (INSTANCE) {
            Context context = activeContext;
            if (context == null) return;
            INSTANCE.routeAudio(context, speakerOn);
            Function1 listener = headsetListener;
            if (listener != null) {
                listener.invoke(hasHeadset(context.getSystemService(AudioManager.class)));
            }
        }
    }

    private static boolean isHeadset(int type) {
        return type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                || type == AudioDeviceInfo.TYPE_USB_HEADSET || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                || type == AudioDeviceInfo.TYPE_BLE_HEADSET;
    }

    private static boolean hasHeadset(AudioManager audioManager) {
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            if (isHeadset(device.getType())) return true;
        }
        return false;
    }

    /**
     * Plays the call on the speaker, or else on a headset when one is there, or else on the
     * earpiece; on the earpiece the proximity sensor turns the screen off near the ear.
     */
    @SuppressWarnings("deprecation")
    public synchronized void routeAudio(Context context, boolean speaker) {
        speakerOn = speaker;
        AudioManager audioManager = context.getSystemService(AudioManager.class);
        boolean headset = hasHeadset(audioManager);
        if (Build.VERSION.SDK_INT >= 31) {
            AudioDeviceInfo chosen = null;
            for (AudioDeviceInfo device : audioManager.getAvailableCommunicationDevices()) {
                int type = device.getType();
                boolean fits = speaker ? type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
                        : headset ? isHeadset(type) : type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE;
                if (fits) {
                    chosen = device;
                    break;
                }
            }
            if (chosen != null) audioManager.setCommunicationDevice(chosen);
        } else {
            audioManager.setSpeakerphoneOn(speaker);
        }
        boolean earpiece = !speaker && !headset;
        if (earpiece && wakeLock == null) {
            PowerManager powerManager = context.getSystemService(PowerManager.class);
            wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "draririo:call");
            wakeLock.acquire();
        } else if (!earpiece && wakeLock != null) {
            if (wakeLock.isHeld()) wakeLock.release();
            wakeLock = null;
        }
    }

    /** Stops the ringtone and the vibration, if they run. */
    public synchronized void stopRinging() {
        if (ringtone != null) ringtone.stop();
        ringtone = null;
        if (vibrator != null) vibrator.cancel();
        vibrator = null;
    }
}
