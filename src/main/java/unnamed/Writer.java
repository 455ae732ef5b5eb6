/*
 * Hands a message's fields to the CodedOutputStream that encodes them.
 */
package unnamed;

public final class Writer {
    public final CodedOutputStream output;

    public Writer(CodedOutputStream output) {
        this.output = output;
    }
}
