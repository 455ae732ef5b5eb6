/*
 * Kind 17 is the splash screen's keep condition: keep it while LaunchTracker says so.
 */
package unnamed;

public final class IllegalStateHelper implements SplashScreenCompat.KeepCondition {
  public final int kind;

  public IllegalStateHelper(int kind) {
    this.kind = kind;
  }

  @Override
  public boolean shouldKeepOnScreen() {
    return kind == 17 && LaunchTracker.keepOnScreen;
  }

  /** Fails with an IllegalStateException carrying the message. */
  public static void throwIllegalState(String message) {
    throw new IllegalStateException(message);
  }

  /** Fails with an IllegalStateException carrying the message shown to the user. */
  public static void p(String message) {
    throw new IllegalStateException(message);
  }

  public static void fail(String message) {
    throw new IllegalStateException(message);
  }
}
