/* Stand-in for expo-image-manipulator's ImageLoadOptions record: the largest size to load an image at. */
package expo.modules.imagemanipulator;

import expo.modules.kotlin.records.Record;

public class ImageLoadOptions implements Record {
  private final Integer maxWidth;
  private final Integer maxHeight;

  public ImageLoadOptions(Integer maxWidth, Integer maxHeight) {
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
  }

  public Integer getMaxWidth() {
    return maxWidth;
  }

  public Integer getMaxHeight() {
    return maxHeight;
  }
}
