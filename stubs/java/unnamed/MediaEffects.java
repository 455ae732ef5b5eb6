/*
 * Stand-in for Media3 Transformer's effects: the audio processors and video effects applied to an
 * item or a composition.
 */
package unnamed;

import java.util.List;

public final class MediaEffects {
    public static final MediaEffects NONE = new MediaEffects(SimpleList.EMPTY, SimpleList.EMPTY);
    public final List<?> audioProcessors;
    public final List<?> videoEffects;

    public MediaEffects(List<?> audioProcessors, List<?> videoEffects) {
        this.audioProcessors = audioProcessors;
        this.videoEffects = videoEffects;
    }
}
