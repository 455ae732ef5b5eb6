/*
 * Robolectric test of app startup: it first checks the state the application leaves behind (stable
 * release level, SoLoader initialized, feature-flag overrides of kind 1, edge-to-edge flag on). It
 * then drives MainActivity through its launch and checks its window, theme and splash state.
 */
package com.draririo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;


import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop;
import com.facebook.react.views.view.WindowUtilKt;
import com.facebook.soloader.SoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppReleaseLevel;
import unnamed.FlagOverrides;
import unnamed.LaunchTracker;
import unnamed.ReleaseLevelHolder;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
  @Test
  public void appStartsAndMainActivityResumes() {
    assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
    assertEquals(AppReleaseLevel.STABLE, ReleaseLevelHolder.current);
    assertTrue(SoLoader.isInitialized());
    assertEquals(1, ((FlagOverrides) ReactNativeFeatureFlagsCxxInterop.overrides()).kind);
    assertTrue(WindowUtilKt.isEdgeToEdgeFeatureFlagOn());

    // setup() runs create, start, postCreate, resume and visible, which is what attaches the decor
    // view checked next.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();
    assertTrue(activity.getWindow().getDecorView().isAttachedToWindow());
    // The splash theme gave way to the post-splash theme when the splash screen was installed.
    TypedValue post = new TypedValue();
    // With resolveRefs true the attribute is followed to its final value, so data holds the color
    // int compared against R.color.background.
    assertTrue(activity.getTheme().resolveAttribute(android.R.attr.windowBackground, post, true));
    assertEquals(activity.getColor(R.color.background), post.data);
    // The activity shares the one application instance the runner created.
    assertSame(activity.getApplication(), RuntimeEnvironment.getApplication());
    // The splash screen gave way once the content appeared.
    assertFalse(LaunchTracker.keepOnScreen);
  }
}
