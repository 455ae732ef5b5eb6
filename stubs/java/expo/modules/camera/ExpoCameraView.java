/*
 * Stand-in for expo-camera's ExpoCameraView: the view a camera preview binds to. No camera opens
 * here; createCamera counts the cameras it was asked to create.
 */
package expo.modules.camera;

import android.content.Context;
import android.widget.FrameLayout;

public class ExpoCameraView extends FrameLayout {
  public int camerasCreated;

  public ExpoCameraView(Context context) {
    super(context);
  }

  public void createCamera() {
    camerasCreated++;
  }
}
