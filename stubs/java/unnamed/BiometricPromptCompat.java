/*
 * Stand-in for expo-local-authentication's module state around androidx.biometric: the status
 * provider (BiometricManager), the prompt's flags, the fragment manager it shows its fragment in,
 * and the promise an authentication settles.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public class BiometricPromptCompat {
    public final Context context;
    public final Lazy statusProvider;
    public boolean authenticating;
    public boolean promptShowing;
    public PendingAuthResult pendingResult;
    public FragmentManagerHolder fragmentManagerHolder;

    public BiometricPromptCompat(Context context, BiometricStatusProvider statusProvider) {
        this.context = context;
        this.statusProvider = LazyKt.lazyOf(statusProvider);
    }

    public KeyguardManager getKeyguardManager() {
        return (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    public static boolean hasFeature(BiometricPromptCompat compat, String feature) {
        return compat.context.getPackageManager().hasSystemFeature(feature);
    }

    /** The JavaScript result of a failed authentication: success false, the error and its code. */
    public static Map<String, Object> errorResult(int code, String error) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("success", false);
        result.put("error", error);
        result.put("code", code);
        return result;
    }
}
