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

  public static void fail(String message) {
    throw new IllegalStateException(message);
  }
}
