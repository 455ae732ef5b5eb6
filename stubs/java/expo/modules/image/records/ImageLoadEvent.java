/* Stand-in for expo-image's ImageLoadEvent record: where the image came from (cache type) and its source. */
package expo.modules.image.records;

import expo.modules.kotlin.records.Record;

public class ImageLoadEvent implements Record {
  public final String cacheType;
  public final ImageSource source;

  public ImageLoadEvent(String cacheType, ImageSource source) {
    this.cacheType = cacheType;
    this.source = source;
  }
}
