/* Stand-in for CameraX's ImageProxy.PlaneProxy: the bytes of one image plane. */
package unnamed;

import java.nio.ByteBuffer;

public interface ImagePlane {
    ByteBuffer buffer();
}
