/* Stand-in for the player a Media3 renderer listener belongs to. */
package unnamed;

public final class PlayerHost {
    public final PlayerCore core;

    public PlayerHost(PlayerCore core) {
        this.core = core;
    }
}
