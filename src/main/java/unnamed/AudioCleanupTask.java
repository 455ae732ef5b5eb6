/*
 * Runs after call audio stops. Kind 1 releases the end tone's track, if any, hands the
 * communication device back (Android 12 and later) and sets the normal audio mode.
 */
package unnamed;

import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;

public final class AudioCleanupTask implements Runnable {
    public final int kind;
    public final AudioTrack track;
    public final AudioManager audioManager;

    public AudioCleanupTask(int kind, AudioTrack track, AudioManager audioManager) {
        this.kind = kind;
        this.track = track;
        this.audioManager = audioManager;
    }

    @Override
    public void run() {
        if (track != null) track.release();
        if (Build.VERSION.SDK_INT >= 31) audioManager.clearCommunicationDevice();
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }
}
