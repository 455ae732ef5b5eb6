/*
 * Stand-in for Media3 Transformer's composition and its builder: the sequences played together,
 * with compositor settings and effects. build and toBuilder make copies.
 */
package unnamed;

import java.util.List;

public final class MediaComposition {
    public FrozenList sequences = SimpleList.EMPTY;
    public CompositorSettings compositorSettings = CompositorSettings.DEFAULT;
    public MediaEffects effects = MediaEffects.NONE;

    public MediaComposition build() {
        MediaComposition copy = new MediaComposition();
        copy.sequences = sequences;
        copy.compositorSettings = compositorSettings;
        copy.effects = effects;
        return copy;
    }

    public MediaComposition toBuilder() {
        return build();
    }

    public MediaComposition setSequences(List<?> sequences) {
        this.sequences = FrozenList.copyOf(sequences);
        return this;
    }
}
