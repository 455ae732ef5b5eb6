/* Stand-in for expo-audio's AudioPlayer: one source; what it shows on the lock screen is in BaseAudioPlayer. */
package expo.modules.audio;

public class AudioPlayer extends BaseAudioPlayer {
}
