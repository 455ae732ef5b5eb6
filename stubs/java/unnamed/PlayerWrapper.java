/* Stand-in for Media3's SimpleExoPlayer wrapper: the player it wraps. */
package unnamed;

public final class PlayerWrapper {
    public final PlayerCore core;

    public PlayerWrapper(PlayerCore core) {
        this.core = core;
    }
}
