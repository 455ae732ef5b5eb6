/* Stand-in for React Native's CatalystInstance: here, only where its runtime executor is. */
package com.facebook.react.bridge;

public interface CatalystInstance {
  RuntimeExecutor getRuntimeExecutor();
}
