/*
 * Checks UnknownFieldSet, which keeps protobuf-style fields in parallel tags and values arrays and
 * can measure, compare and write them. Each tag is built as field number << 3 | wire type, and the
 * value passed to addField matches that wire type: a long, an int, a ByteString or a nested set.
 * One test holds a set with every wire type against the hand-encoded ENCODED bytes, then checks
 * equality. The others cover growth, an empty set, an undefined wire type and the shared default
 * instance.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class UnknownFieldSetTest {
    private static final byte[] ENCODED = {
        0x08, (byte) 0xAC, 0x02,                                // field 1, varint 300
        0x11, 0x08, 0x07, 0x06, 0x05, 0x04, 0x03, 0x02, 0x01,   // field 2, fixed64
        0x1A, 0x02, 0x61, 0x62,                                 // field 3, length-delimited "ab"
        (byte) 0xA3, 0x01,                                      // field 20, start group
        0x25, 0x04, 0x03, 0x02, 0x01,                           //   field 4, fixed32
        (byte) 0xA4, 0x01,                                      // field 20, end group
        0x2D, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF // field 5, fixed32 -1
    };

    private static UnknownFieldSet fieldsOfEachWireType() {
        UnknownFieldSet group = UnknownFieldSet.newInstance();
        group.addField(4 << 3 | 5, 0x01020304);
        UnknownFieldSet fields = UnknownFieldSet.newInstance();
        fields.addField(1 << 3, 300L);
        fields.addField(2 << 3 | 1, 0x0102030405060708L);
        fields.addField(3 << 3 | 2, new ByteString(new byte[] {'a', 'b'}));
        // The group's tag is 20 << 3 | 3 = 163. That is above 127, so it takes two varint bytes,
        // and the end-group tag 20 << 3 | 4 = 164 is written after the nested fields.
        fields.addField(20 << 3 | 3, group);
        fields.addField(5 << 3 | 5, -1);
        return fields;
    }

    private static byte[] write(UnknownFieldSet fields) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        fields.writeTo(new Writer(new CodedOutputStream(bytes)));
        return bytes.toByteArray();
    }

    @Test
    public void measuresComparesAndWritesEachWireType() {
        UnknownFieldSet fields = fieldsOfEachWireType();
        assertEquals(ENCODED.length, fields.getSerializedSize());
        assertArrayEquals(ENCODED, write(fields));

        UnknownFieldSet same = fieldsOfEachWireType();
        // Only spare room is added, not a field, so the checks below show that equals and hashCode
        // ignore capacity.
        same.ensureCapacity(20);
        assertEquals(fields, same);
        assertEquals(fields.hashCode(), same.hashCode());

        UnknownFieldSet reordered = UnknownFieldSet.newInstance();
        // Re-adds the same tags and values in reverse order through the package-visible count,
        // tags and values. The result differs, so field order counts in equals.
        for (int index = fields.count - 1; index >= 0; index--) {
            reordered.addField(fields.tags[index], fields.values[index]);
        }
        assertNotEquals(fields, reordered);
    }

    @Test
    public void growsPastItsFirstCapacityAndEmptyWritesNothing() {
        UnknownFieldSet fields = UnknownFieldSet.newInstance();
        for (int field = 1; field <= 9; field++) {
            fields.addField(field << 3, (long) field);
        }
        assertEquals(9, fields.count);
        // Fields 1 to 9 give tags 8 to 72 and values 1 to 9, all below 128, so each field is one
        // tag byte plus one value byte: 9 × 2 = 18.
        assertEquals(18, fields.getSerializedSize());
        assertEquals(18, write(fields).length);
        assertEquals(0, write(UnknownFieldSet.newInstance()).length);
    }

    @Test
    public void rejectsInvalidWireTypesAndAdditionsToTheDefault() {
        assertThrows(UnsupportedOperationException.class, () -> UnknownFieldSet.DEFAULT_INSTANCE.addField(8, 1L));
        UnknownFieldSet fields = UnknownFieldSet.newInstance();
        // addField accepts wire type 6, which protobuf does not define. The failure shows only
        // when the set is measured (IllegalStateException) or written (RuntimeException), each
        // with an InvalidWireTypeException as its cause.
        fields.addField(1 << 3 | 6, 1L);
        assertTrue(assertThrows(IllegalStateException.class, fields::getSerializedSize).getCause() instanceof InvalidWireTypeException);
        assertTrue(assertThrows(RuntimeException.class, () -> write(fields)).getCause() instanceof InvalidWireTypeException);
    }
}
