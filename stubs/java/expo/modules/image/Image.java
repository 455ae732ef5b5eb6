/* Stand-in for expo-image's Image: a loaded image, held in its file in the image cache. */
package expo.modules.image;

import java.io.File;

public class Image {
  public final File file;

  public Image(File file) {
    this.file = file;
  }
}
