package unnamed;

import static org.junit.Assert.assertEquals;

import com.facebook.react.common.mapbuffer.ReadableMapBuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;

public class FunctionDispatcherTest {
    private static void bucket(ByteBuffer buffer, int index, int key, EntryType type, int value, int extra) {
        int at = ReadableMapBuffer.HEADER_SIZE + ReadableMapBuffer.BUCKET_SIZE * index;
        buffer.putShort(at, (short) key).putShort(at + 2, (short) type.ordinal()).putInt(at + 4, value).putInt(at + 8, extra);
    }

    @Test
    public void rendersMapBufferEntriesAsKeyEqualsValue() {
        ByteBuffer buffer = ByteBuffer.allocate(80).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putShort(2, (short) 4);
        bucket(buffer, 0, 1, EntryType.INT, 5, 0);
        bucket(buffer, 1, 2, EntryType.STRING, 0, 0);
        bucket(buffer, 2, 65535, EntryType.INT_BUFFER, 6, 12);
        bucket(buffer, 3, 4, EntryType.BOOL, 1, 0);
        int dynamic = ReadableMapBuffer.HEADER_SIZE + ReadableMapBuffer.BUCKET_SIZE * 4;
        buffer.putInt(dynamic, 2).put(dynamic + 4, (byte) 'h').put(dynamic + 5, (byte) 'i');
        buffer.putInt(dynamic + 6, 1).putInt(dynamic + 10, 2).putInt(dynamic + 14, 3);
        assertEquals("{1=5,2=\"hi\",65535=[1, 2, 3],4=true}", new ReadableMapBuffer(buffer).toString());
    }
}
