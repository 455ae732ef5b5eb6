/* Stand-in for AndroidX's ExifInterface: the EXIF tags of a JPEG stream, read by the platform's reader. */
package unnamed;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public final class ExifReader {
    final ExifInterface exif;

    public ExifReader(InputStream stream) throws IOException {
        this.exif = new ExifInterface(stream);
    }
}
