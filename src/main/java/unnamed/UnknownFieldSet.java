/*
 * Stores protobuf fields that had no known definition as parallel arrays of tags and values, and
 * can measure, compare and write them back out. Each tag packs a field number and a wire type as
 * number << 3 | type. The value type follows the wire type: Long for varint and fixed64,
 * ByteString for length-delimited, a nested UnknownFieldSet for groups, and Integer for fixed32.
 * Fields can be appended with addField only while mutable is set. getSerializedSize caches its
 * result in memoizedSize, so the set must not change after its size is first read.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * A shared empty instance; because mutable is false, calling addField on it throws
     * UnsupportedOperationException.
     */
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);
    /**
     * Number of slots in use; the arrays may be longer, and slots from count onward are ignored.
     */
    public int count;
    public Object[] values;
    /**
     * A value of -1 means the size has not yet been computed.
     */
    public int memoizedSize = -1;
    public int[] tags;
    public boolean mutable;

    public UnknownFieldSet(int i, int[] iArr, Object[] objArr, boolean z) {
        this.count = i;
        this.tags = iArr;
        this.values = objArr;
        this.mutable = z;
    }

    public static UnknownFieldSet newInstance() {
        // Starts with room for 8 fields and accepts additions.
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize() {
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            // For example, tag 26 is field 3 with wire type 2, since 26 >>> 3 = 3 and 26 & 7 = 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            int tagSize;
            int valueSize;
            if (wireType != 0) {
                if (wireType == 1) {
                    ((Long) this.values[index]).getClass();
                    // Fixed64 values always take 8 bytes after the tag; the getClass call only
                    // checks that the value is a non-null Long.
                    size = CodedOutputStream.computeTagSize(fieldNumber << 3) + 8 + size;
                    continue;
                }
                if (wireType == 2) {
                    ByteString byteString = (ByteString) this.values[index];
                    int tagLength = CodedOutputStream.computeTagSize(fieldNumber << 3);
                    int length = byteString.size();
                    size = ProtoRegistry.addLengthDelimited(length, length, tagLength, size);
                    continue;
                }
                if (wireType != 3) {
                    if (wireType != 5) {
                        // Wire types 4, 6 and 7 are never valid stored values and end in
                        // IllegalStateException.
                        throw new IllegalStateException(new InvalidWireTypeException());
                    }
                    ((Integer) this.values[index]).getClass();
                    // Fixed32 values always take 4 bytes after the tag.
                    size = CodedOutputStream.computeTagSize(fieldNumber << 3) + 4 + size;
                    continue;
                }
                // A group is framed by a start and an end tag.
                int groupTagSize = CodedOutputStream.computeTagSize(fieldNumber << 3);
                tagSize = groupTagSize + groupTagSize;
                // The nested group's size comes from its own getSerializedSize, which is memoized
                // in that child as well.
                valueSize = ((UnknownFieldSet) this.values[index]).getSerializedSize();
            } else {
                long longValue = (Long) this.values[index];
                tagSize = CodedOutputStream.computeTagSize(fieldNumber << 3);
                // Varints take 1 to 10 bytes depending on magnitude; for example, 300 needs 2.
                valueSize = CodedOutputStream.computeUInt64Size(longValue);
            }
            size = valueSize + tagSize + size;
        }
        // The size is cached so repeated calls skip the loop; addField does not reset the cache.
        this.memoizedSize = size;
        return size;
    }

    /**
     * Grows both arrays together to at least i, using about 1.5 times the current count and never
     * fewer than 8 slots. For example, with count 10, length 10 and i 11, the new size is 10 / 2 +
     * 10 = 15.
     */
    public final void ensureCapacity(int i) {
        int[] iArr = this.tags;
        if (i > iArr.length) {
            int i2 = this.count;
            int i3 = (i2 / 2) + i2;
            if (i3 >= i) {
                i = i3;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(iArr, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof already rejects null, so only another UnknownFieldSet can compare equal.
        if (obj == null || !(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        int i = this.count;
        if (i != unknownFieldSet.count) {
            return false;
        }
        int[] iArr = this.tags;
        int[] iArr2 = unknownFieldSet.tags;
        // Only the first count tags and values are compared, so spare capacity never affects
        // equality; order matters, so the same fields added in a different order are unequal.
        for (int i2 = 0; i2 < i; i2++) {
            if (iArr[i2] != iArr2[i2]) {
                return false;
            }
        }
        Object[] objArr = this.values;
        Object[] objArr2 = unknownFieldSet.values;
        int i3 = this.count;
        for (int i4 = 0; i4 < i3; i4++) {
            if (!objArr[i4].equals(objArr2[i4])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Appends without checking for duplicates, so a field number may appear several times, kept in
     * insertion order.
     */
    public final void addField(int i, Object obj) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        // Growing before writing keeps slot count always within the arrays.
        ensureCapacity(this.count + 1);
        int[] iArr = this.tags;
        int i2 = this.count;
        iArr[i2] = i;
        this.values[i2] = obj;
        this.count = i2 + 1;
    }

    @Override
    public final int hashCode() {
        int i = this.count;
        // Mixes the count, a hash over the used tags and a hash over the used values; like equals,
        // it looks only at the first count slots.
        int i2 = (i + 527) * 31;
        int i3 = 17;
        int i4 = 17;
        for (int i5 = 0; i5 < i; i5++) {
            i4 = (i4 * 31) + this.tags[i5];
        }
        int i6 = (i2 + i4) * 31;
        int i7 = this.count;
        for (int i8 = 0; i8 < i7; i8++) {
            i3 = (i3 * 31) + this.values[i8].hashCode();
        }
        return i6 + i3;
    }

    public final void writeTo(Writer writer) {
        // Writes fields in their stored order, and an empty set writes nothing.
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int i2 = this.tags[i];
                Object obj = this.values[i];
                int i3 = i2 & 7;
                int i4 = i2 >>> 3;
                if (i3 != 0) {
                    if (i3 != 1) {
                        if (i3 != 2) {
                            if (i3 != 3) {
                                if (i3 != 5) {
                                    // An invalid wire type goes to AssertionGuard.fail and ends
                                    // the loop at that field.
                                    AssertionGuard.fail(new InvalidWireTypeException());
                                    return;
                                }
                                int intValue = (Integer) obj;
                                ((CodedOutputStream) writer.output).writeFixed32(i4, intValue);
                            } else {
                                ((CodedOutputStream) writer.output).writeTag(i4, 3);
                                ((UnknownFieldSet) obj).writeTo(writer);
                                ((CodedOutputStream) writer.output).writeTag(i4, 4);
                            }
                        } else {
                            ByteString byteString = (ByteString) obj;
                            ((CodedOutputStream) writer.output).writeBytes(i4, byteString);
                        }
                    } else {
                        long longValue = (Long) obj;
                        ((CodedOutputStream) writer.output).writeFixed64(i4, longValue);
                    }
                } else {
                    // Varint and fixed64 both hold Long values, so the wire type alone decides the
                    // encoding.
                    long longValue = (Long) obj;
                    ((CodedOutputStream) writer.output).writeUInt64(i4, longValue);
                }
            }
        }
    }
}
