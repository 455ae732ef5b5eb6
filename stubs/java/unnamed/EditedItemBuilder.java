/*
 * Stand-in for Media3 Transformer's edited media item builder.
 */
package unnamed;

public final class EditedItemBuilder {
    public MediaEntry mediaItem;
    public long durationUs = -9223372036854775807L;
    public int frameRate = -2147483647;
    public SpeedProfile speedProfile = SpeedProfile.DEFAULT;
    public MediaEffects effects = MediaEffects.NONE;
    public boolean speedAdjusted;
}
