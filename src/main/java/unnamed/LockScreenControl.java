/* A player whose lock-screen entry can be switched on or off and filled with metadata. */
package unnamed;

import expo.modules.audio.AudioLockScreenOptions;
import expo.modules.audio.Metadata;

public interface LockScreenControl {
    void updateLockScreen(boolean enabled, Metadata metadata, AudioLockScreenOptions options);
}
