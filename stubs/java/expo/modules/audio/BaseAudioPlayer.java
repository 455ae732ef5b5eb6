/*
 * Stand-in for expo-audio's shared player base (of AudioPlayer and AudioPlaylist). No audio plays
 * here: it keeps what the lock screen shows (whether it is on, the metadata, the options).
 */
package expo.modules.audio;

import unnamed.LockScreenControl;

public abstract class BaseAudioPlayer implements LockScreenControl {
  public boolean lockScreenEnabled;
  public Metadata metadata;
  public AudioLockScreenOptions lockScreenOptions;

  @Override
  public void updateLockScreen(boolean enabled, Metadata metadata, AudioLockScreenOptions options) {
    this.lockScreenEnabled = enabled;
    this.metadata = metadata;
    this.lockScreenOptions = options;
  }

  /** Sets the metadata the lock screen shows (obfuscated d). */
  public void d(Metadata metadata) {
    this.metadata = metadata;
  }
}
