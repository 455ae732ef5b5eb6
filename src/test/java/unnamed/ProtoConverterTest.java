/*
 * Checks that ProtoConverter turns descriptor trees into typed values, resolving names through a
 * StringTable whose strings, parent links, name indices and kinds are set up below. One test
 * converts a nested message with an enum, a list, class references and numbers, and checks both
 * the values and the order of the resulting keys. The other narrows a number to its declared type
 * and checks how the unsigned flag applies.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ProtoConverterTest {
    private static final String[] STRINGS = {
        "kotlin", "Deprecated", "message", "level", "DeprecationLevel", "WARNING", "ReplaceWith",
        "expression", "imports", "old()", "a.B", "Holder", "Local", "kClass", "size", "arrays", "hidden", "none"
    };
    // Qualified names: 0 kotlin, 1 kotlin/Deprecated, 2 kotlin/DeprecationLevel, 3 kotlin/ReplaceWith,
    // 4 Holder, 5 Holder.Local nested in a local scope.
    private static final StringTable TABLE = new StringTable(STRINGS,
            new int[] {-1, 0, 0, 0, -1, 4},
            new int[] {0, 1, 4, 6, 11, 12},
            new int[] {StringTable.PACKAGE, StringTable.CLASS, StringTable.CLASS, StringTable.CLASS, StringTable.CLASS, StringTable.NESTED});

    /**
     * Sets only the type; every other field keeps its default.
     */
    private static FieldDescriptor field(FieldType type) {
        FieldDescriptor field = new FieldDescriptor();
        field.type = type;
        return field;
    }

    /**
     * stringIndex points into STRINGS, so string(9) converts to old().
     */
    private static FieldDescriptor string(int stringIndex) {
        FieldDescriptor field = field(FieldType.STRING);
        field.stringIndex = stringIndex;
        return field;
    }

    @Test
    public void convertsAMessageTreeWithNestedMessagesAndLists() {
        FieldDescriptor level = field(FieldType.ENUM);
        // nameIndex 2 picks the qualified name kotlin/DeprecationLevel, and valueIndex 5 picks the
        // string WARNING.
        level.nameIndex = 2;
        level.valueIndex = 5;
        FieldDescriptor imports = field(FieldType.LIST);
        // The null-typed middle element is dropped, so the list converts to a.B and kotlin only.
        imports.elements = Arrays.asList(string(10), field(null), string(0));
        FieldDescriptor replaceWith = field(FieldType.MESSAGE);
        replaceWith.messageValue = new MessageDescriptor(3, Arrays.asList(new FieldEntry(7, string(9)), new FieldEntry(8, imports)));
        FieldDescriptor kClass = field(FieldType.CLASS);
        // Qualified name 5 is Local nested in the top-level Holder, written as .Holder.Local with
        // a leading dot.
        kClass.nameIndex = 5;
        FieldDescriptor arrays = field(FieldType.CLASS);
        // With enumNumber set, a CLASS field becomes an enum number on kotlin/Deprecated rather
        // than a class name; kClass above leaves it unset.
        arrays.nameIndex = 1;
        arrays.enumNumber = 2;
        FieldDescriptor size = field(FieldType.INT);
        size.packed = 1;
        // packed 1 marks the value unsigned, and 0xFFFFFFFF narrowed to 32 bits is the int -1.
        size.numberValue = 0xFFFFFFFFL;
        FieldDescriptor hidden = field(FieldType.BOOLEAN);
        // 2 reads as true, so a boolean is not limited to 1.
        hidden.numberValue = 2;
        // Each FieldEntry's first number indexes STRINGS for its key; entry 17, with a null type,
        // yields no key.
        MessageDescriptor deprecated = new MessageDescriptor(1, Arrays.asList(
                new FieldEntry(2, string(2)), new FieldEntry(3, level), new FieldEntry(6, replaceWith),
                new FieldEntry(13, kClass), new FieldEntry(15, arrays), new FieldEntry(14, size),
                new FieldEntry(16, hidden), new FieldEntry(17, field(null))));

        MessageValue converted = ProtoConverter.convertMessage(deprecated, TABLE);

        Map<String, FieldValue> replaceWithFields = new LinkedHashMap<>();
        replaceWithFields.put("expression", new StringValue("old()"));
        replaceWithFields.put("imports", new ListValue(Arrays.asList(new StringValue("a.B"), new StringValue("kotlin"))));
        Map<String, FieldValue> fields = new LinkedHashMap<>();
        fields.put("message", new StringValue("message"));
        fields.put("level", new EnumNameValue("kotlin/DeprecationLevel", "WARNING"));
        fields.put("ReplaceWith", new MessageFieldValue(new MessageValue("kotlin/ReplaceWith", replaceWithFields)));
        fields.put("kClass", new ClassNameValue(".Holder.Local"));
        fields.put("arrays", new EnumNumberValue("kotlin/Deprecated", 2));
        fields.put("size", new UnsignedIntValue(-1));
        fields.put("hidden", new BooleanValue(true));
        assertEquals(new MessageValue("kotlin/Deprecated", fields), converted);
        // Keys follow the entries' order, arrays before size, not the order of their indices.
        assertEquals(List.copyOf(fields.keySet()), List.copyOf(converted.getFields().keySet()));
    }

    @Test
    public void narrowsNumbersToTheirTypeAndRejectsUnsignedNonNumbers() {
        FieldDescriptor number = field(FieldType.BYTE);
        number.numberValue = 255;
        // 255 narrows to the byte -1.
        assertEquals(new ByteValue((byte) -1), ProtoConverter.convertField(number, TABLE));
        number.packed = 1;
        // packed 1 keeps the bits but makes the value unsigned.
        assertEquals(new UnsignedByteValue((byte) -1), ProtoConverter.convertField(number, TABLE));
        number.type = FieldType.CHAR;
        number.numberValue = 'x';
        // A CHAR cannot be unsigned, so packed 1 throws; with packed 0, the same value converts to
        // x.
        assertEquals("Cannot read value of unsigned type: CHAR",
                assertThrows(IllegalStateException.class, () -> ProtoConverter.convertField(number, TABLE)).getMessage());
        number.packed = 0;
        assertEquals(new CharValue('x'), ProtoConverter.convertField(number, TABLE));
    }
}
