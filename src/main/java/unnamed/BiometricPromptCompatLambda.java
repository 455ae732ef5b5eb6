/*
 * Bundles five behaviours of BiometricPromptCompat behind one Function1, selected by kind. They
 * are: listing the available biometric modalities, two yes/no availability checks, a numeric
 * security level, and cancelling a prompt in progress. The first four only read status codes from
 * the shared status provider, and kind 0 also reads device features through hasFeature. The last
 * one changes the compat object's pending result, fragment holder and flags. The argument is used
 * only in a cast to Object[], so callers must pass a non-null array or the cast throws.
 */
package unnamed;

import android.util.Log;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BiometricPromptCompatLambda implements Function1 {
    /**
     * Values 0 to 3 pick the matching switch case, and any other value cancels the prompt.
     */
    public final int kind;
    public final BiometricPromptCompat compat;

    public BiometricPromptCompatLambda(BiometricPromptCompat biometricPromptCompat, int i) {
        this.kind = i;
        this.compat = biometricPromptCompat;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        BiometricPromptCompat biometricPromptCompat = this.compat;
        switch (i) {
            case 0:
                ((Object[]) obj).getClass();
                // 1 = fingerprint, 2 = face, 3 = iris
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                // A status of 12 for mask 255 leaves the set empty. Otherwise each declared
                // feature adds its code, and the vendor face feature adds 2 a second time, which
                // the set ignores, so face appears once and in insertion order.
                if (((BiometricStatusProvider) biometricPromptCompat.statusProvider.getValue()).getAuthenticationStatus(255) != 12) {
                    if (BiometricPromptCompat.hasFeature(biometricPromptCompat, "android.hardware.fingerprint")) {
                        linkedHashSet.add(1);
                    }
                    if (BiometricPromptCompat.hasFeature(biometricPromptCompat, "android.hardware.biometrics.face")) {
                        linkedHashSet.add(2);
                    }
                    if (BiometricPromptCompat.hasFeature(biometricPromptCompat, "android.hardware.biometrics.iris")) {
                        linkedHashSet.add(3);
                    }
                    if (BiometricPromptCompat.hasFeature(biometricPromptCompat, "com.samsung.android.bio.face")) {
                        linkedHashSet.add(2);
                    }
                }
                return linkedHashSet;
            case 1:
                ((Object[]) obj).getClass();
                boolean z = ((BiometricStatusProvider) biometricPromptCompat.statusProvider.getValue()).getAuthenticationStatus(255) != 12;
                return Boolean.valueOf(z);
            case 2:
                ((Object[]) obj).getClass();
                boolean z2 = ((BiometricStatusProvider) biometricPromptCompat.statusProvider.getValue()).getAuthenticationStatus(255) == 0;
                return Boolean.valueOf(z2);
            case 3:
                ((Object[]) obj).getClass();
                int deviceSecure = biometricPromptCompat.getKeyguardManager().isDeviceSecure() ? 1 : 0;
                // Example: if status(15) is nonzero and status(255) is zero, the result is 2. If
                // both are nonzero, a secure device gives 1 and an insecure one gives 0. If
                // status(15) is zero, the result is always 3.
                int level = ((BiometricStatusProvider) biometricPromptCompat.statusProvider.getValue()).getAuthenticationStatus(255) != 0 ? deviceSecure : 2;
                return Integer.valueOf(((BiometricStatusProvider) biometricPromptCompat.statusProvider.getValue()).getAuthenticationStatus(15) != 0 ? level : 3);
            default:
                ((Object[]) obj).getClass();
                PendingAuthResult pendingAuthResult = biometricPromptCompat.pendingResult;
                FragmentManagerHolder fragmentManagerHolder = biometricPromptCompat.fragmentManagerHolder;
                // Both fields and both flags are captured or cleared before any cancellation work.
                // This leaves the object idle even when the fragment lookup below only logs an
                // error, and it means this call resolves the captured result at most once.
                biometricPromptCompat.pendingResult = null;
                biometricPromptCompat.fragmentManagerHolder = null;
                biometricPromptCompat.authenticating = false;
                biometricPromptCompat.promptShowing = false;
                if (fragmentManagerHolder != null) {
                    FragmentHost fragmentHost = (FragmentHost) fragmentManagerHolder.fragmentManager;
                    if (fragmentHost == null) {
                        Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
                    } else {
                        BiometricFragment biometricFragment = (BiometricFragment) fragmentHost.findFragmentByTag("androidx.biometric.BiometricFragment");
                        if (biometricFragment == null) {
                            Log.e("BiometricPromptCompat", "Unable to cancel authentication. BiometricFragment not found.");
                        } else {
                            biometricFragment.cancelAuthentication(3);
                        }
                    }
                }
                if (pendingAuthResult != null) {
                    // The awaiting result receives errorResult(2, "user_cancel"). When no result
                    // is pending, only the fragment side is torn down.
                    pendingAuthResult.resolve(BiometricPromptCompat.errorResult(2, "user_cancel"));
                }
                return Unit.INSTANCE;
        }
    }
}
