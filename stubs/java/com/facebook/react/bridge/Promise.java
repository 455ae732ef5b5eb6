/* Stand-in for React Native's Promise: the native side settles what JavaScript awaits. */
package com.facebook.react.bridge;

public interface Promise {
  void resolve(Object value);

  void reject(String code, Throwable throwable);
}
