/* Stand-in for CameraX's TransformUtils: rotation arithmetic and rectangle-to-rectangle matrices. */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Holds only three of the many rotation and rectangle helpers that CameraX's TransformUtils
 * offers.
 */
public final class TransformUtil {
    private static final RectF NORMALIZED = new RectF(-1, -1, 1, 1);

    private TransformUtil() {
    }

    public static int normalizeDegrees(int degrees) {
        return ((degrees % 360) + 360) % 360;
    }

    public static boolean is90or270(int degrees) {
        if (degrees == 90 || degrees == 270) {
            return true;
        }
        if (degrees == 0 || degrees == 180) {
            return false;
        }
        throw new IllegalArgumentException("Invalid rotation degrees: " + degrees);
    }

    /** Maps source onto target, rotated clockwise by the degrees and mirrored if asked. */
    public static Matrix rectToRect(RectF source, RectF target, int rotationDegrees, boolean mirroring) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(source, NORMALIZED, Matrix.ScaleToFit.FILL);
        matrix.postRotate(rotationDegrees);
        if (mirroring) {
            matrix.postScale(-1, 1);
        }
        Matrix toTarget = new Matrix();
        toTarget.setRectToRect(NORMALIZED, target, Matrix.ScaleToFit.FILL);
        matrix.postConcat(toTarget);
        return matrix;
    }
}
