/* Stand-in for Expo's ImageLoaderInterface: loads a bitmap from a URL, whole or scaled to fit. */
package expo.modules.interfaces.imageloader;

import android.graphics.Bitmap;

public interface ImageLoaderInterface {
  interface ResultListener {
    void onSuccess(Bitmap bitmap);

    void onFailure(Throwable cause);
  }

  void loadImage(String url, ResultListener listener);

  void loadScaledImage(String url, Integer maxWidth, Integer maxHeight, ResultListener listener);
}
