/*
 * Turns descriptor data, read through a StringTable, into value objects. convertMessage resolves a
 * message's name and builds a map from each field entry's name to its converted value, while
 * convertField maps one field descriptor to a typed value. The two call each other for nested
 * messages and list elements, so a whole tree is converted depth-first with one shared
 * StringTable. Fields with no type convert to null and are left out of maps and lists rather than
 * failing the whole conversion.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public abstract class ProtoConverter {
    /**
     * Returns the qualified name for index i, prefixed with "." when the table marks that index as
     * nested; for example, a nested "Outer.Inner" becomes ".Outer.Inner".
     */
    public static final String resolveName(StringTable stringTable, int i) {
        // Each getClass() call on an argument acts as a null check, throwing NullPointerException
        // before any work is done.
        stringTable.getClass();
        String string = stringTable.getQualifiedName(i);
        if (stringTable.isNested(i)) {
            return ".".concat(string);
        }
        return string;
    }

    public static final MessageValue convertMessage(MessageDescriptor messageDescriptor, StringTable stringTable) {
        Pair pair2;
        messageDescriptor.getClass();
        stringTable.getClass();
        String resolveName = resolveName(stringTable, messageDescriptor.nameIndex);
        List list = messageDescriptor.fields;
        list.getClass();
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            FieldDescriptor fieldDescriptor = ((FieldEntry) obj).field;
            fieldDescriptor.getClass();
            FieldValue convertField = convertField(fieldDescriptor, stringTable);
            if (convertField != null) {
                // The map key comes from the entry's own keyIndex, not from the field descriptor.
                pair2 = new Pair(stringTable.getString(((FieldEntry) obj).keyIndex), convertField);
            } else {
                pair2 = null;
            }
            if (pair2 != null) {
                arrayList.add(pair2);
            }
        }
        // Only pairs with a non-null value reach the map, because fields that converted to null
        // were skipped above.
        Map map = MapUtils.fromPairs(arrayList);
        return new MessageValue(resolveName, map);
    }

    public static final FieldValue convertField(FieldDescriptor fieldDescriptor, StringTable stringTable) {
        fieldDescriptor.getClass();
        stringTable.getClass();
        // When this flag check passes, the value is read as unsigned, and only the first four
        // mapped cases are accepted.
        boolean check = FeatureFlags.PACKED.check(fieldDescriptor.packed);
        FieldType fieldType = fieldDescriptor.type;
        int i = -1;
        if (check) {
            if (fieldType != null) {
                // The mapping array turns the enum ordinal into a case number; a null type leaves
                // the number at -1.
                i = WhenMappings.$EnumSwitchMapping$0[fieldType.ordinal()];
            }
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            // Any other type, including a null type, is rejected in the unsigned
                            // branch, and null is returned only if reject returns.
                            RejectHelper.reject(fieldDescriptor.type, "Cannot read value of unsigned type: ");
                            return null;
                        }
                        return new UnsignedLongValue(fieldDescriptor.numberValue);
                    }
                    return new UnsignedIntValue((int) fieldDescriptor.numberValue);
                }
                return new UnsignedShortValue((short) (int) fieldDescriptor.numberValue);
            }
            // The narrowing cast keeps only the low bits, so a numberValue of 255 keeps its bit
            // pattern 0xFF as byte -1.
            return new UnsignedByteValue((byte) (int) fieldDescriptor.numberValue);
        }
        if (fieldType != null) {
            i = WhenMappings.$EnumSwitchMapping$0[fieldType.ordinal()];
        }
        switch (i) {
            case -1:
                // A field with no type has nothing to convert, and callers drop the null.
                return null;
            case 1:
                return new ByteValue((byte) (int) fieldDescriptor.numberValue);
            case 2:
                return new ShortValue((short) (int) fieldDescriptor.numberValue);
            case 3:
                return new IntValue((int) fieldDescriptor.numberValue);
            case 4:
                return new LongValue(fieldDescriptor.numberValue);
            case 5:
                return new CharValue((char) (int) fieldDescriptor.numberValue);
            case 6:
                return new FloatValue(fieldDescriptor.floatValue);
            case 7:
                return new DoubleValue(fieldDescriptor.doubleValue);
            case 8:
                // Any nonzero number counts as true, so 2 gives true and only 0 gives false.
                if (fieldDescriptor.numberValue != 0) {
                    return new BooleanValue(true);
                }
                return new BooleanValue(false);
            case 9:
                return new StringValue(stringTable.getString(fieldDescriptor.stringIndex));
            case 10:
                String className = resolveName(stringTable, fieldDescriptor.nameIndex);
                int enumNumber = fieldDescriptor.enumNumber;
                // An enumNumber of 0 yields only the resolved name; any other number is kept
                // alongside the name.
                if (enumNumber == 0) {
                    return new ClassNameValue(className);
                }
                return new EnumNumberValue(className, enumNumber);
            case 11:
                String resolveName = resolveName(stringTable, fieldDescriptor.nameIndex);
                String string = stringTable.getString(fieldDescriptor.valueIndex);
                return new EnumNameValue(resolveName, string);
            case 12:
                MessageDescriptor messageDescriptor = fieldDescriptor.messageValue;
                messageDescriptor.getClass();
                // Recursing into convertMessage means each level of nested messages adds depth to
                // the call stack.
                return new MessageFieldValue(convertMessage(messageDescriptor, stringTable));
            case 13:
                List list = fieldDescriptor.elements;
                list.getClass();
                Iterable iterable = list;
                ArrayList arrayList = new ArrayList();
                // Elements are converted one at a time, and any that convert to null are dropped,
                // so the result can be shorter than the element list.
                for (FieldDescriptor fieldDescriptor2 : (Iterable<FieldDescriptor>) iterable) {
                    fieldDescriptor2.getClass();
                    FieldValue convertField = convertField(fieldDescriptor2, stringTable);
                    if (convertField != null) {
                        arrayList.add(convertField);
                    }
                }
                return new ListValue(arrayList);
            default:
                // Any other case number is treated as impossible.
                AssertionGuard.unreachable();
                return null;
        }
    }
}
