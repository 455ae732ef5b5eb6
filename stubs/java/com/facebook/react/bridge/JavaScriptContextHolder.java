/*
 * Stand-in for React Native's JavaScriptContextHolder: the pointer to the JavaScript runtime, 0
 * while there is none. No JavaScript runs here, so it stays 0 unless set.
 */
package com.facebook.react.bridge;

public class JavaScriptContextHolder {
  private long context;

  public JavaScriptContextHolder(long context) {
    this.context = context;
  }

  public synchronized long get() {
    return context;
  }

  public synchronized void clear() {
    context = 0;
  }
}
