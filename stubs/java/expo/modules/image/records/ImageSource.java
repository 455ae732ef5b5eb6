/* Stand-in for expo-image's ImageSource record as a load event reports it: URL, size, media type, animated. */
package expo.modules.image.records;

import expo.modules.kotlin.records.Record;

public class ImageSource implements Record {
  public final String url;
  public final int width;
  public final int height;
  public final String mediaType;
  public final boolean isAnimated;

  public ImageSource(String url, int width, int height, String mediaType, boolean isAnimated) {
    this.url = url;
    this.width = width;
    this.height = height;
    this.mediaType = mediaType;
    this.isAnimated = isAnimated;
  }
}
