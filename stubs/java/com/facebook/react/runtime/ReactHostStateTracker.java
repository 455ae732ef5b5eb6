/* Stand-in for React Native's BridgelessReactStateTracker: remembers the host's steps (obfuscated i). */
package com.facebook.react.runtime;

import java.util.ArrayList;
import java.util.List;

public class ReactHostStateTracker {
  private final List<String> states = new ArrayList<>();

  public synchronized void i(String method, String state) {
    states.add(method + ": " + state);
  }

  public synchronized List<String> getStates() {
    return new ArrayList<>(states);
  }
}
