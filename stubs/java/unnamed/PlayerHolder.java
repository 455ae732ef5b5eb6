/* Stand-in for the holder of a Media3 player. */
package unnamed;

public final class PlayerHolder {
    public final PlayerWrapper player;

    public PlayerHolder(PlayerWrapper player) {
        this.player = player;
    }
}
