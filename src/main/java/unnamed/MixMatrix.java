/*
 * A channel mixing matrix: coefficients hold one row per input channel, each row one weight per
 * output channel.
 */
package unnamed;

public final class MixMatrix {
    public final int inputChannelCount;
    public final int outputChannelCount;
    public final float[] coefficients;

    public MixMatrix(int inputChannelCount, int outputChannelCount, float[] coefficients) {
        this.inputChannelCount = inputChannelCount;
        this.outputChannelCount = outputChannelCount;
        this.coefficients = coefficients;
    }
}
