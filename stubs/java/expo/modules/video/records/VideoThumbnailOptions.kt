/* Stand-in for expo-video's thumbnail options record: the largest size of a generated thumbnail. */
package expo.modules.video.records

class VideoThumbnailOptions(val maxWidth: Int? = null, val maxHeight: Int? = null)
