/* Stand-in for CameraX VideoEncoderSession's states; a state is kept as its ordinal + 1. */
package unnamed;

public final class States {
    public static final String[] NAMES = {"NOT_INITIALIZED", "INITIALIZING", "PENDING_RELEASE", "READY", "RELEASED"};

    private States() {
    }
}
