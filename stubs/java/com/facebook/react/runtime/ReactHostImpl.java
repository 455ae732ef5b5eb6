/*
 * Stand-in for React Native's ReactHostImpl: the React host of the application. No JavaScript
 * runs here.
 */
package com.facebook.react.runtime;

import android.content.Context;

public class ReactHostImpl {
  public final Context context;

  public ReactHostImpl(Context context) {
    this.context = context;
  }
}
