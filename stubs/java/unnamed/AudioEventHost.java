/* Stand-in for a Media3 player's audio renderer listener. */
package unnamed;

public final class AudioEventHost {
    public final PlayerHost owner;

    public AudioEventHost(PlayerHost owner) {
        this.owner = owner;
    }
}
