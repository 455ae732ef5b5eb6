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

  /** The same as fail, under the name some callers use. */
  public static void throwIllegalState(String message) {
    fail(message);
  }

  /** The same as fail; the message is shown to the user. */
  public static void p(String message) {
    fail(message);
  }

  /** Fails with an IllegalStateException carrying the message. */
  public static void fail(String message) {
    throw new IllegalStateException(message);
  }
}
