/*
 * Splash-screen state for the launch: the splash stays on screen until the start-up marker
 * CONTENT_APPEARED arrives through markerListener.
 */
package unnamed;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

public final class LaunchTracker {
  /** Read by MainActivity only to make the class initialise. */
  public static boolean initialized = true;
  public static volatile boolean keepOnScreen = true;

  public static final ReactMarker.MarkerListener markerListener =
      (name, tag, instanceKey) -> {
        if (name == ReactMarkerConstants.CONTENT_APPEARED) {
          keepOnScreen = false;
        }
      };

  private LaunchTracker() {}
}
