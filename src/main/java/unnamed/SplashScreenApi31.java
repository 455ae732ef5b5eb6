/*
 * The splash screen from Android 12 on, where the platform draws the splash itself; installing it
 * switches to the post-splash theme as below 12.
 */
package unnamed;

import android.app.Activity;

public class SplashScreenApi31 extends SplashScreenCompat {
  public SplashScreenApi31(Activity activity) {
    super(activity);
  }
}
