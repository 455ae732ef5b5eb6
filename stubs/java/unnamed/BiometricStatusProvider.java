/*
 * Stand-in for androidx.biometric's BiometricManager: canAuthenticate for a mask of authenticators
 * (0 success, 11 none enrolled, 12 no hardware, ...).
 */
package unnamed;

public interface BiometricStatusProvider {
    int getAuthenticationStatus(int authenticators);
}
