/*
 * Stand-in for Media3 Transformer's timestamp adjustment video effect (a renderer): moves frame
 * times through a timestamp map for an item played at another speed.
 */
package unnamed;

public final class TimestampAdjustment {
    public final AdjustTimeLambda timestampMap;
    public final SpeedProfile speedProfile;

    public TimestampAdjustment(AdjustTimeLambda timestampMap, SpeedProfile speedProfile) {
        this.timestampMap = timestampMap;
        this.speedProfile = speedProfile;
    }
}
