/*
 * The activity base the main screen extends, in the part of React Native's ReactActivity: back
 * presses go through performDefaultBack, which subclasses may redirect, and the application's
 * React host learns when the activity resumes and is destroyed.
 */
package unnamed;

import android.app.Activity;

import com.facebook.react.ReactApplication;

public class HostActivity extends Activity {
  /** The default back handling: finishes the activity as the platform does. */
  public void performDefaultBack() {
    super.onBackPressed();
  }

  @Override
  public void onBackPressed() {
    performDefaultBack();
  }

  @Override
  protected void onResume() {
    super.onResume();
    ((ReactApplication) getApplication()).getReactHost().onHostResume(this);
  }

  @Override
  protected void onDestroy() {
    ((ReactApplication) getApplication()).getReactHost().onHostDestroy(this);
    super.onDestroy();
  }
}
