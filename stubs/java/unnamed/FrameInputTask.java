/* Stand-in for an encoder's input-buffer callback. */
package unnamed;

public final class FrameInputTask {
    public final EncoderCore encoder;
    public boolean codecReset;

    public FrameInputTask(EncoderCore encoder) {
        this.encoder = encoder;
    }
}
