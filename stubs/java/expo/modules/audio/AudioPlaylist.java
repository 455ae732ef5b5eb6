/* Stand-in for expo-audio's AudioPlaylist: a list of sources; what it shows on the lock screen is in BaseAudioPlayer. */
package expo.modules.audio;

public class AudioPlaylist extends BaseAudioPlayer {
}
