/* Stand-in for CameraX's BufferedAudioStream: its buffer size, kept to whole frames. */
package unnamed;

public final class AudioBuffer {
    public final int frameSize;
    public int bufferSize;

    public AudioBuffer(int frameSize, int bufferSize) {
        this.frameSize = frameSize;
        this.bufferSize = bufferSize;
    }
}
