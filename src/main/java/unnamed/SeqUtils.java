/*
 * Sequence helpers.
 */
package unnamed;

public abstract class SeqUtils {
    public static FlatSequence flatten(Seq sequences) {
        // Builds no elements here; the given sequence is only handed to FlatSequence.
        return new FlatSequence(sequences);
    }
}
