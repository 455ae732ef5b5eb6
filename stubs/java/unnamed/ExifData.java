/* Stand-in for CameraX's Exif: the rotation an image's EXIF orientation records. */
package unnamed;

import android.media.ExifInterface;

public final class ExifData {
    /** The EXIF tag the rotation is read from. */
    public static final String CONFIG = ExifInterface.TAG_ORIENTATION;

    private final ExifReader reader;

    public ExifData(ExifReader reader) {
        this.reader = reader;
    }

    public int rotation() {
        switch (reader.exif.getAttributeInt(CONFIG, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_TRANSPOSE:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return 270;
            default:
                return 0;
        }
    }
}
