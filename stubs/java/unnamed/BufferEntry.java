/*
 * Stand-in for React Native's ReadableMapBuffer entry: one bucket of a map buffer, its type short
 * two bytes after bucketOffset and its value four bytes after.
 */
package unnamed;

import com.facebook.react.common.mapbuffer.ReadableMapBuffer;

import java.nio.charset.StandardCharsets;

public final class BufferEntry {
    public final ReadableMapBuffer buffer;
    public final int bucketOffset;

    public BufferEntry(ReadableMapBuffer buffer, int bucketOffset) {
        this.buffer = buffer;
        this.bucketOffset = bucketOffset;
    }

    public EntryType getType() {
        return EntryType.values()[buffer.x.getShort(bucketOffset + 2)];
    }

    public void checkType(EntryType expected) {
        EntryType type = getType();
        if (type != expected) {
            throw new IllegalStateException("Expected " + expected + " for key: " + (buffer.x.getShort(bucketOffset) & 0xFFFF) + ", found " + type + " instead.");
        }
    }

    public int getIntValue() {
        checkType(EntryType.INT);
        return buffer.x.getInt(bucketOffset + 4);
    }

    public double getDoubleValue() {
        checkType(EntryType.DOUBLE);
        return buffer.x.getDouble(bucketOffset + 4);
    }

    public String getStringValue() {
        checkType(EntryType.STRING);
        int start = dynamicStart();
        byte[] bytes = new byte[buffer.x.getInt(start)];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = buffer.x.get(start + 4 + i);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public ReadableMapBuffer getMapValue() {
        checkType(EntryType.MAP);
        // The nested map's byte length comes first.
        return buffer.h(dynamicStart() + 4);
    }

    private int dynamicStart() {
        return buffer.x.getInt(bucketOffset + 4) + buffer.l(buffer.X);
    }
}
