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

  public ReactContext(Context base) {
    super(base);
  }

  public Activity getCurrentActivity() {
    return currentActivity.get();
  }

  public boolean hasCurrentActivity() {
    return currentActivity.get() != null;
  }

  public void onHostResume(Activity activity) {
    currentActivity = new WeakReference<>(activity);
  }

  public void onHostDestroy() {
    currentActivity = new WeakReference<>(null);
  }
}
