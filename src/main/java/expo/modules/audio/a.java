/*
 * Defers a lock-screen update as a no-argument callback. The variant fixed at construction picks
 * the cast: 0 treats the stored player as AudioPlayer, and any other value treats it as
 * AudioPlaylist. Then updateLockScreen receives the stored flag, metadata and options, and Unit is
 * returned.
 */
package expo.modules.audio;

import kotlin.Unit;

import unnamed.LockScreenControl;
import unnamed.NoArgFunction;

public final class a implements NoArgFunction {
    public final int x;
    public final BaseAudioPlayer Z;
    public final boolean y;
    public final Metadata X;
    public final AudioLockScreenOptions Y;

    public a(BaseAudioPlayer instance, boolean enabled, Metadata metadata, AudioLockScreenOptions audioLockScreenOptions, int variant) {
        this.x = variant;
        this.Z = instance;
        this.y = enabled;
        this.X = metadata;
        this.Y = audioLockScreenOptions;
    }

    @Override
    public final Object invoke() {
        switch (this.x) {
            case 0: {
                LockScreenControl audio = (AudioPlayer)this.Z;
                audio.updateLockScreen(this.y, this.X, this.Y);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
        // Every variant other than 0 reaches this cast, so an instance that is not an
        // AudioPlaylist fails here.
        LockScreenControl audio = (AudioPlaylist)this.Z;
        audio.updateLockScreen(this.y, this.X, this.Y);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
