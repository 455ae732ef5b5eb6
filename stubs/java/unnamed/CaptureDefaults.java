/* Stand-in for CameraX's ImageCapture config options. */
package unnamed;

public final class CaptureDefaults {
    /** The option that says whether a JPEG is rotated in its EXIF or in its pixels. */
    public static final String ROTATION = "camerax.core.imageCapture.jpegRotationOption";

    private CaptureDefaults() {
    }
}
