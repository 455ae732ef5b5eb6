/* Stand-in for CameraX's TakePictureRequest: the crop, rotation and sensor transform asked for. */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class CaptureRequestInfo {
    private final Rect cropRect;
    private final int rotationDegrees;
    private final Matrix sensorToBufferTransform;

    public CaptureRequestInfo(Rect cropRect, int rotationDegrees, Matrix sensorToBufferTransform) {
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransform = sensorToBufferTransform;
    }

    public Rect getCropRect() {
        return cropRect;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public Matrix getSensorToBufferTransform() {
        return sensorToBufferTransform;
    }
}
