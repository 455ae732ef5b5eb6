/* Stand-in for React Native's RuntimeExecutor: runs work on the JavaScript thread. */
package com.facebook.react.bridge;

public interface RuntimeExecutor {
  void execute(Runnable work);
}
