/*
 * The splash screen of an activity below Android 12: install() switches the activity from its
 * splash theme to the theme named by postSplashScreenTheme; the keep condition says whether the
 * splash should stay.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

import com.draririo.app.R;

public class SplashScreenCompat {
  public interface KeepCondition {
    boolean shouldKeepOnScreen();
  }

  protected final Activity activity;
  public KeepCondition keepCondition;

  public SplashScreenCompat(Activity activity) {
    this.activity = activity;
  }

  public void install() {
    Resources.Theme theme = activity.getTheme();
    TypedValue value = new TypedValue();
    if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true) && value.resourceId != 0) {
      activity.setTheme(value.resourceId);
    }
  }

  public void setKeepCondition(KeepCondition condition) {
    keepCondition = condition;
  }
}
