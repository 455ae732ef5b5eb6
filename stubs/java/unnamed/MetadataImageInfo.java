/* Stand-in for CameraX's CameraCaptureResultImageInfo: image info that carries the capture's metadata. */
package unnamed;

public final class MetadataImageInfo {
    public final CaptureMetadata metadata;

    public MetadataImageInfo(CaptureMetadata metadata) {
        this.metadata = metadata;
    }
}
