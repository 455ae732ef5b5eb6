/*
 * Stand-in for React Native's ReactContext: the application context of a React instance, which
 * also knows the activity in front while the host is resumed.
 */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.ref.WeakReference;

public class ReactContext extends ContextWrapper {
  private WeakReference<Activity> currentActivity = new WeakReference<>(null);
  /** No JavaScript runtime: the pointer is 0 and work for the JavaScript thread runs at once. */
  private final JavaScriptContextHolder javaScriptContextHolder = new JavaScriptContextHolder(0);
  private final CatalystInstance catalystInstance = () -> Runnable::run;

  public ReactContext(Context base) {
    super(base);
  }

  public Activity getCurrentActivity() {
    return currentActivity.get();
  }

  public boolean hasCurrentActivity() {
    return currentActivity.get() != null;
  }

  public JavaScriptContextHolder getJavaScriptContextHolder() {
    return javaScriptContextHolder;
  }

  public CatalystInstance getCatalystInstance() {
    return catalystInstance;
  }

  public void onHostResume(Activity activity) {
    currentActivity = new WeakReference<>(activity);
  }

  public void onHostDestroy() {
    currentActivity = new WeakReference<>(null);
  }
}
