/*
 * A point in the emoji lookup: the metadata of the emoji matched so far.
 */
package unnamed;

public class EmojiCodePointReader {
    public final EmojiMetadata data;

    public EmojiCodePointReader(EmojiMetadata data) {
        this.data = data;
    }
}
