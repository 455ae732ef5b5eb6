/*
 * Stand-in for Media3 Transformer's sequence builder. Built from items, its track types are {-2}
 * (taken from the items); built from track types, it starts with no items.
 */
package unnamed;

import java.util.List;

public final class SequenceBuilder {
    public final ListBuilder itemsBuilder = new ListBuilder(4);
    public FrozenSet trackTypes;
    public boolean forceAudio;
    public boolean forceVideo;

    public SequenceBuilder(EditedItem... items) {
        itemsBuilder.addArray((Object[]) items);
        trackTypes = new SingleElementSet(-2);
    }

    public SequenceBuilder(List<EditedItem> items) {
        itemsBuilder.addAll(items);
        trackTypes = new SingleElementSet(-2);
    }

    public SequenceBuilder(FrozenSet trackTypes) {
        this.trackTypes = trackTypes;
    }
}
