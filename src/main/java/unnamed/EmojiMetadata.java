/*
 * One emoji's entry in the emoji metadata, a FlatBuffers table in the metadata buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiMetadata {
    public final ByteBuffer buffer;
    public final int position;

    public EmojiMetadata(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public FlatBufferTable getTable() {
        return new FlatBufferTable(this.buffer, this.position);
    }
}
