/*
 * A table inside a FlatBuffers buffer, starting at position. A field is found through the
 * table's vtable: fieldOffset gives its offset from the table start, or 0 when the field is absent.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FlatBufferTable {
    public final ByteBuffer byteBuffer;
    public final int position;

    public FlatBufferTable(ByteBuffer byteBuffer, int position) {
        this.byteBuffer = byteBuffer;
        this.position = position;
    }

    public int fieldOffset(int vtableOffset) {
        int vtable = this.position - this.byteBuffer.getInt(this.position);
        return vtableOffset < this.byteBuffer.getShort(vtable) ? this.byteBuffer.getShort(vtable + vtableOffset) : 0;
    }
}
