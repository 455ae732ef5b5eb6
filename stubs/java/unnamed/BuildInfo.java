/* Stand-in for Media3's library info: its log tag. */
package unnamed;

public final class BuildInfo {
    public static final String TAG = "ExoPlayerImpl";

    private BuildInfo() {
    }
}
