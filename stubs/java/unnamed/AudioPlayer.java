/*
 * Stand-in for expo-audio's module (AudioModule), as the app's lambdas use it: its app context,
 * the React context it requires, and the check that recording is allowed.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.modules.Module;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.util.Collections;

public class AudioPlayer extends Module {
    @Override
    public ModuleDefinitionData definition() {
        return new ModuleDefinitionData("ExpoAudio", Collections.emptyList(), Collections.emptyMap());
    }

    public Context requireContext() {
        Context context = getAppContext().getReactContext();
        if (context == null) {
            throw new IllegalStateException("The React context is lost");
        }
        return context;
    }

    /** Throws unless the app holds RECORD_AUDIO. */
    public static void checkRecordingPermission(AudioPlayer player) throws CodedException {
        if (player.requireContext().checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            throw new CodedException("ERR_AUDIO_PERMISSION", "RECORD_AUDIO permission has not been granted", null);
        }
    }
}
