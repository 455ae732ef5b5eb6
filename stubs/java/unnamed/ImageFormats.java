/* Stand-in for CameraX's ImageUtil format checks. */
package unnamed;

import android.graphics.ImageFormat;

public final class ImageFormats {
    private ImageFormats() {
    }

    public static boolean isJpeg(int format) {
        return format == ImageFormat.JPEG || format == ImageFormat.JPEG_R;
    }
}
