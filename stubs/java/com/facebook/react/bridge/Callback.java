/* Stand-in for React Native's Callback: a function the JavaScript side handed to native code. */
package com.facebook.react.bridge;

public interface Callback {
  void invoke(Object... args);
}
