/*
 * Encodes protobuf fields onto an output stream: each field is a varint tag (fieldNumber << 3 |
 * wireType) followed by its value. The static compute methods give the encoded size of a varint.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public final class CodedOutputStream {
    private final OutputStream out;

    public CodedOutputStream(OutputStream out) {
        this.out = out;
    }

    /** Size of a tag already shifted into place (fieldNumber << 3 | wireType): its varint size. */
    public static int computeTagSize(int tag) {
        return computeUInt64Size(tag & 0xFFFFFFFFL);
    }

    /** Size of an unsigned varint: 1 to 10 bytes, 7 bits a byte. */
    public static int computeUInt64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint(((long) fieldNumber << 3 | wireType) & 0xFFFFFFFFL);
    }

    public void writeUInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeVarint(value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, 1);
        writeLittleEndian(value, 8);
    }

    public void writeBytes(int fieldNumber, ByteString value) {
        writeTag(fieldNumber, 2);
        writeVarint(value.size());
        write(value.toByteArray());
    }

    public void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        writeLittleEndian(value, 4);
    }

    private void writeVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        write((int) value);
    }

    private void writeLittleEndian(long value, int byteCount) {
        for (int index = 0; index < byteCount; index++) {
            write((int) (value >>> (8 * index)) & 0xFF);
        }
    }

    private void write(int oneByte) {
        try {
            out.write(oneByte);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void write(byte[] bytes) {
        try {
            out.write(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
