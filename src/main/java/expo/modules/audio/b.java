/*
 * Defers a call of d with the stored metadata. Variant 0 casts the player to AudioPlayer, and any
 * other variant casts it to AudioPlaylist. invoke always returns Unit.
 */
package expo.modules.audio;

import kotlin.Unit;

import unnamed.NoArgFunction;

public final class b implements NoArgFunction {
    public final int x;
    public final BaseAudioPlayer X;
    public final Metadata y;

    public b(BaseAudioPlayer instance, Metadata metadata, int variant) {
        this.x = variant;
        this.X = instance;
        this.y = metadata;
    }

    @Override
    public final Object invoke() {
        switch (this.x) {
            case 0: {
                Unit unit;

                ((AudioPlayer)this.X).d(this.y);
                unit = Unit.INSTANCE;
                return unit;
            }
        }

        Unit unit;

        ((AudioPlaylist)this.X).d(this.y);
        unit = Unit.INSTANCE;
        return unit;
    }
}
