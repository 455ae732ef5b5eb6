/* The start-up hook run after the flag overrides: loads the new-architecture defaults library. */
package unnamed;

import com.facebook.soloader.SoLoader;

public final class StartupHooks {
  private StartupHooks() {}

  public static synchronized void run() {
    SoLoader.loadLibrary("react_newarchdefaults");
  }
}
