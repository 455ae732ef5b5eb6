/* Stand-in for CameraX's MediaSpec: the video spec of a recording. */
package unnamed;

public final class MediaSpecInfo {
    public final VideoSpecInfo videoSpec;

    public MediaSpecInfo(VideoSpecInfo videoSpec) {
        this.videoSpec = videoSpec;
    }
}
