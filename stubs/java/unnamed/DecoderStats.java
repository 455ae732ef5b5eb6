/* Stand-in for Media3's DecoderReuseEvaluation: the decoder a format goes to. */
package unnamed;

public final class DecoderStats {
    public final String decoderName;

    public DecoderStats(String decoderName) {
        this.decoderName = decoderName;
    }
}
