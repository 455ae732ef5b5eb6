/* Stand-in for React Native's ReactMarker: listeners of the start-up markers. */
package com.facebook.react.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReactMarker {
  public interface MarkerListener {
    void logMarker(ReactMarkerConstants name, String tag, int instanceKey);
  }

  /**
   * Listeners can only be added: this stub has no removeListener or clearMarkerListeners, both of
   * which React Native's ReactMarker has.
   */
  private static final List<MarkerListener> listeners = new CopyOnWriteArrayList<>();

  private ReactMarker() {}

  public static void addListener(MarkerListener listener) {
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public static void logMarker(ReactMarkerConstants name) {
    for (MarkerListener listener : listeners) {
      listener.logMarker(name, null, 0);
    }
  }
}
