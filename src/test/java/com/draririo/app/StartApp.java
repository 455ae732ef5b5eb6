/*
 * The program's start: boots the app under Robolectric (MainApplication created from the manifest,
 * MainActivity created and resumed) and prints what it did, one JSON object a line.
 * Run it with the start command in the README; it is not part of the test suite.
 */
package com.draririo.app;

import android.view.View;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop;
import com.facebook.react.views.view.WindowUtilKt;
import com.facebook.soloader.SoLoader;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.LaunchTracker;
import unnamed.ReleaseLevelHolder;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void start() throws Exception {
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    Object overrides = ReactNativeFeatureFlagsCxxInterop.overrides();
    print(new JSONObject()
        .put("started", app.getClass().getName())
        .put("releaseLevel", ReleaseLevelHolder.current.name())
        .put("soLoaderInitialized", SoLoader.isInitialized())
        .put("librariesLoaded", new JSONArray(SoLoader.loadedLibraries()))
        .put("flagOverrides", overrides == null ? null : overrides.getClass().getSimpleName())
        .put("edgeToEdge", WindowUtilKt.isEdgeToEdgeFeatureFlagOn()));

    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();
    View content = activity.findViewById(android.R.id.content);
    print(new JSONObject()
        .put("activity", activity.getClass().getName())
        .put("resumed", activity.getWindow().getDecorView().isAttachedToWindow() && !activity.isFinishing())
        .put("theme", activity.getResources().getResourceEntryName(activity.getThemeResId()))
        .put("splashKept", LaunchTracker.keepOnScreen)
        .put("drawHeldBack", content.getViewTreeObserver().dispatchOnPreDraw()));
  }

  static void print(JSONObject line) {
    System.out.println(line);
    System.out.flush();
  }
}
