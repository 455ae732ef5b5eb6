/*
 * Stand-in for Media3 Transformer's edited media item: a media item with its duration, frame
 * rate, speed and effects.
 */
package unnamed;

/**
 * Media3's edited item also carries removeAudio, removeVideo and flattenForSlowMotion flags, which
 * this stub does not keep.
 */
public final class EditedItem {
    public final MediaEntry mediaItem;
    public final long durationUs;
    public final int frameRate;
    public final SpeedProfile speedProfile;
    public final MediaEffects effects;
    public final boolean speedAdjusted;

    public EditedItem(EditedItemBuilder builder) {
        this.mediaItem = builder.mediaItem;
        this.durationUs = builder.durationUs;
        this.frameRate = builder.frameRate;
        this.speedProfile = builder.speedProfile;
        this.effects = builder.effects;
        this.speedAdjusted = builder.speedAdjusted;
    }

    public EditedItemBuilder toBuilder() {
        EditedItemBuilder builder = new EditedItemBuilder();
        builder.mediaItem = mediaItem;
        builder.durationUs = durationUs;
        builder.frameRate = frameRate;
        builder.speedProfile = speedProfile;
        builder.effects = effects;
        builder.speedAdjusted = speedAdjusted;
        return builder;
    }
}
