/*
 * Stand-in for Media3's speed changing audio processor (part of the encoder pipeline).
 */
package unnamed;

public final class SpeedChangingProcessor {
    public final SpeedProfile speedProfile;

    public SpeedChangingProcessor(SpeedProfile speedProfile) {
        this.speedProfile = speedProfile;
    }
}
