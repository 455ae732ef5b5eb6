/*
 * Stand-in for Media3 Transformer's edited media item sequence: items played one after another,
 * the track types they give (-2 for those the items decide) and whether audio or video tracks are
 * forced.
 */
package unnamed;

public final class EditedItemSequence {
    public final FrozenList items;
    public final FrozenSet trackTypes;
    public final boolean forceAudio;
    public final boolean forceVideo;

    public EditedItemSequence(SequenceBuilder builder) {
        this.items = builder.itemsBuilder.build();
        this.trackTypes = builder.trackTypes;
        this.forceAudio = builder.forceAudio;
        this.forceVideo = builder.forceVideo;
    }
}
