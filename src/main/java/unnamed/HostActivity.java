/*
 * The activity base the main screen extends, in the part of React Native's ReactActivity: back
 * presses go through performDefaultBack, which subclasses may redirect.
 */
package unnamed;

import android.app.Activity;

public class HostActivity extends Activity {
  /** The default back handling: finishes the activity as the platform does. */
  public void performDefaultBack() {
    super.onBackPressed();
  }

  @Override
  public void onBackPressed() {
    performDefaultBack();
  }
}
