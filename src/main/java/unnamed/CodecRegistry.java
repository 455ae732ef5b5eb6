/*
 * Finds the device's encoders: findCapabilities gives the video capabilities of the first encoder
 * of a media type, or null when there is none.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecRegistry {
    public static CodecVideoCapabilities findCapabilities(String mediaType) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mediaType)) {
                    MediaCodecInfo.VideoCapabilities video = info.getCapabilitiesForType(type).getVideoCapabilities();
                    if (video != null) {
                        return new CodecVideoCapabilities(video);
                    }
                }
            }
        }
        return null;
    }
}
