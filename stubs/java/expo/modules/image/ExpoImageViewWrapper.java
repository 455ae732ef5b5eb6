/*
 * Stand-in for expo-image's ExpoImageViewWrapper as its load events leave it: onLoad dispatches an
 * event to the view's JavaScript listeners (kept here, in order).
 */
package expo.modules.image;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpoImageViewWrapper extends FrameLayout {
  public static final class ViewEvent {
    public final List<Object> dispatched = new ArrayList<>();

    public synchronized void dispatch(Object event) {
      dispatched.add(event);
    }
  }

  public final ViewEvent onLoad = new ViewEvent();

  public ExpoImageViewWrapper(Context context) {
    super(context);
  }
}
