/*
 * Stand-in for Media3's speed provider: the playback speed of an item over time. DEFAULT is
 * normal speed throughout.
 */
package unnamed;

public class SpeedProfile {
    public static final SpeedProfile DEFAULT = new SpeedProfile(1f);
    public final float speed;

    public SpeedProfile(float speed) {
        this.speed = speed;
    }
}
