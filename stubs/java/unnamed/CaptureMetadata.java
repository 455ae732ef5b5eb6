/* Stand-in for CameraX's CameraCaptureResult: the metadata of one capture. */
package unnamed;

public interface CaptureMetadata {
}
