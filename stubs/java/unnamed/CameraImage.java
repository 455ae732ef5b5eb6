/* Stand-in for CameraX's ImageProxy: a captured image with its planes and capture info. */
package unnamed;

public interface CameraImage {
    int getFormat();

    int getWidth();

    int getHeight();

    ImagePlane[] planes();

    Object imageInfo();
}
