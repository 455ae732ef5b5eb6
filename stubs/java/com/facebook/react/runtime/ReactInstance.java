/*
 * Stand-in for React Native's ReactInstance: the running React instance of a host. No JavaScript
 * runs here, so both entry points (obfuscated g and h) run the task at once.
 */
package com.facebook.react.runtime;

import unnamed.ReactHostTask;

public class ReactInstance {
  public void g(ReactHostTask task) {
    task.run();
  }

  public void h(ReactHostTask task) {
    task.run();
  }

  /** The last memory-pressure level handed to the instance (e), or -1. */
  public int memoryPressureLevel = -1;

  public void e(int level) {
    memoryPressureLevel = level;
  }
}
