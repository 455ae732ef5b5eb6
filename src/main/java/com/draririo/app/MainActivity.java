/*
 * Hosts the main screen: installs a splash screen chosen by API level, registers a launch marker
 * listener and a pre-draw callback, and on older Android sends back presses to moving the task to
 * the back.
 */
package com.draririo.app;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.facebook.react.bridge.ReactMarker;

import unnamed.HostActivity;
import unnamed.IllegalStateHelper;
import unnamed.LaunchTracker;
import unnamed.PreDrawCallback;
import unnamed.SplashScreenApi31;
import unnamed.SplashScreenCompat;

public final class MainActivity extends HostActivity {
  /**
   * On Android 11 and below, moves the task to the back instead of finishing it.
   */
  @Override
  public final void performDefaultBack() {
    if (Build.VERSION.SDK_INT <= 30) {
      // moveTaskToBack(false) moves the task only when this activity is the task root; when it
      // returns false, the default back handling runs instead.
      if (!moveTaskToBack(false)) {
        super.performDefaultBack();
      }
    } else {
      super.performDefaultBack();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    boolean trackerReady = LaunchTracker.initialized;

    SplashScreenCompat splashScreen;
		if (Build.VERSION.SDK_INT >= 31) {
			splashScreen = new SplashScreenApi31(this);
		} else {
			splashScreen = new SplashScreenCompat(this);
		}
		// The splash screen is installed before super.onCreate.
		splashScreen.install();
    ReactMarker.addListener(LaunchTracker.markerListener);

    View content = findViewById(android.R.id.content);
    ViewTreeObserver obs = content.getViewTreeObserver();
    obs.addOnPreDrawListener(new PreDrawCallback(4, content));

		splashScreen.setKeepCondition(new IllegalStateHelper(17));

    // Passing null means saved instance state is never restored.
    super.onCreate(null);
  }
}
