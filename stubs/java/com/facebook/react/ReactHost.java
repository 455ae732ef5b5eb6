/*
 * Stand-in for React Native's ReactHost: the React instance of an application, told when its
 * activity resumes and is destroyed.
 */
package com.facebook.react;

import android.app.Activity;

import com.facebook.react.bridge.ReactContext;

public interface ReactHost {
  ReactContext getCurrentReactContext();

  void onHostResume(Activity activity);

  void onHostDestroy(Activity activity);
}
