/* Stand-in for CameraX's ProcessingNode input: a captured image with the request it answers. */
package unnamed;

public final class ProcessingInput {
    private final CameraImage image;
    private final CaptureRequestInfo request;

    public ProcessingInput(CameraImage image, CaptureRequestInfo request) {
        this.image = image;
        this.request = request;
    }

    public CameraImage getImage() {
        return image;
    }

    public CaptureRequestInfo getRequest() {
        return request;
    }
}
