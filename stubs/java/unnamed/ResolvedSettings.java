/* Stand-in for CameraX's VideoMimeInfo: the mime type chosen and the encoder profile behind it, if any. */
package unnamed;

public final class ResolvedSettings {
    public final String mimeType;
    public final VideoProfileInfo profile;

    public ResolvedSettings(String mimeType, VideoProfileInfo profile) {
        this.mimeType = mimeType;
        this.profile = profile;
    }
}
