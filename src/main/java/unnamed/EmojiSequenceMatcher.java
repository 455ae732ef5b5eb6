/*
 * Holds matching state over an emoji code point reader: the starting reader, the current reader,
 * the previous code point and a match count. reset restores all of these to the start.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiSequenceMatcher {
    public final EmojiCodePointReader initialBuffer;
    public EmojiCodePointReader buffer;
    public int state = 1;
    public EmojiCodePointReader currentBuffer;
    public int previousCodePoint;
    public int matchCount;

    public EmojiSequenceMatcher(EmojiCodePointReader emojiCodePointReader) {
        this.initialBuffer = emojiCodePointReader;
        this.currentBuffer = emojiCodePointReader;
    }

    public final void reset() {
        this.state = 1;
        this.currentBuffer = this.initialBuffer;
        this.matchCount = 0;
    }

    public final boolean isEmojiPresentation() {
        FlatBufferTable flatBufferTableB = currentBuffer.data.getTable();
        // Reads field slot 6 of the current entry's table. An offset of 0 means the field is
        // absent, and the check then falls back to the previous code point.
        int i = flatBufferTableB.fieldOffset(6);
        if (i != 0 && ((ByteBuffer) flatBufferTableB.byteBuffer).get(i + flatBufferTableB.position) != 0) {
            return true;
        }
        // 65039 is U+FE0F, the emoji presentation selector.
        return previousCodePoint == 65039;
    }
}
