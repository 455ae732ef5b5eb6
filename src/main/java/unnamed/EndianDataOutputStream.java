/*
 * Writes 16- and 32-bit integers in a chosen byte order, one byte at a time, to an underlying
 * stream. The one-argument constructor writes straight to the given stream in big-endian order.
 * The two-argument constructor wraps the stream in a DataOutputStream and takes the order from the
 * caller. Every write goes through this class's own out field, while the FilterOutputStream
 * superclass keeps the original stream, so inherited flush and close act on that stream. The
 * unsigned variants range-check their value and then reuse the signed writers.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class EndianDataOutputStream extends FilterOutputStream {
    // 0 writes to the given stream, 1 writes through a DataOutputStream wrapping it
    public final int mode;

    /**
     * Mode 1 uses the byte order as given and routes all writes through a DataOutputStream over
     * out.
     */
    public EndianDataOutputStream(OutputStream out, ByteOrder byteOrder) {
        super(out);
        this.mode = 1;
        this.out = new DataOutputStream(out);
        this.byteOrder = byteOrder;
    }

    public EndianDataOutputStream(OutputStream out) {
        super(out);
        this.mode = 0;
        ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
        this.out = out;
        this.byteOrder = byteOrder;
    }

    public final OutputStream out;
    /**
     * Not final, so the order can be changed between writes; each write reads it again.
     */
    public ByteOrder byteOrder;

    public void writeByte(int i) throws IOException {
        this.out.write(i);
    }

    /**
     * Splits v into four bytes; for example, 0x12345678 is written as 78 56 34 12 little-endian or
     * 12 34 56 78 big-endian. If byteOrder is neither constant, such as null, nothing is written.
     */
    public final void writeInt(int v) throws IOException {
        switch (this.mode) {
            case 0:
                if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    this.out.write(v & 255);
                    this.out.write((v >>> 8) & 255);
                    this.out.write((v >>> 16) & 255);
                    this.out.write((v >>> 24) & 255);
                    return;
                } else {
                    if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
                        this.out.write((v >>> 24) & 255);
                        this.out.write((v >>> 16) & 255);
                        this.out.write((v >>> 8) & 255);
                        this.out.write(v & 255);
                        return;
                    }
                    return;
                }
            default:
                if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    ((DataOutputStream) this.out).write(v & 255);
                    ((DataOutputStream) this.out).write((v >>> 8) & 255);
                    ((DataOutputStream) this.out).write((v >>> 16) & 255);
                    ((DataOutputStream) this.out).write((v >>> 24) & 255);
                    return;
                } else {
                    if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
                        ((DataOutputStream) this.out).write((v >>> 24) & 255);
                        ((DataOutputStream) this.out).write((v >>> 16) & 255);
                        ((DataOutputStream) this.out).write((v >>> 8) & 255);
                        ((DataOutputStream) this.out).write(v & 255);
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * The short is widened with its sign, but masking with 255 keeps only the wanted byte;
     * (short)0xABCD is written as AB CD big-endian or CD AB little-endian.
     */
    public final void writeShort(short v) throws IOException {
        switch (this.mode) {
            case 0:
                if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    this.out.write(v & 255);
                    this.out.write((v >>> 8) & 255);
                    return;
                } else {
                    if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
                        this.out.write((v >>> 8) & 255);
                        this.out.write(v & 255);
                        return;
                    }
                    return;
                }
            default:
                if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    ((DataOutputStream) this.out).write(v & 255);
                    ((DataOutputStream) this.out).write((v >>> 8) & 255);
                    return;
                } else {
                    if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
                        ((DataOutputStream) this.out).write((v >>> 8) & 255);
                        ((DataOutputStream) this.out).write(v & 255);
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * Values up to 4294967295 are narrowed to int, which keeps their low 32 bits, so 4294967295 is
     * written as FF FF FF FF; larger values go to BufferSource.fail instead.
     */
    public void writeUnsignedInt(long j) throws IOException {
        if (j <= 4294967295L) {
            writeInt((int) j);
        } else {
            BufferSource.fail("val is larger than the maximum value of a 32-bit unsigned integer");
        }
    }

    /**
     * 65535 narrows to the short -1 and is written as FF FF; larger values go to
     * BufferSource.fail.
     */
    public void writeUnsignedShort(int v) throws IOException {
        if (v <= 65535) {
            writeShort((short) v);
        } else {
            BufferSource.fail("val is larger than the maximum value of a 16-bit unsigned integer");
        }
    }

    /**
     * Bulk writes are forwarded whole to out instead of passing through FilterOutputStream's
     * byte-by-byte default.
     */
    @Override
    public final void write(byte[] b) throws IOException {
        switch (this.mode) {
            case 0:
                this.out.write(b);
                return;
            default:
                ((DataOutputStream) this.out).write(b);
                return;
        }
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        switch (this.mode) {
            case 0:
                this.out.write(b, off, len);
                return;
            default:
                ((DataOutputStream) this.out).write(b, off, len);
                return;
        }
    }
}
