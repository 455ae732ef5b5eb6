/*
 * Stand-in for androidx.biometric's BiometricFragment: the prompt on screen. cancelAuthentication
 * dismisses it and remembers where the cancel came from (0 widget, 1 negative button, 2 user,
 * 3 client).
 */
package unnamed;

public class BiometricFragment {
    public boolean showing = true;
    public int canceledFrom = -1;

    public void cancelAuthentication(int canceledFrom) {
        this.showing = false;
        this.canceledFrom = canceledFrom;
    }
}
