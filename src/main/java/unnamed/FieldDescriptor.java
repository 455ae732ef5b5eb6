/*
 * A field value as stored in metadata. The type says which of the other fields holds the value:
 * numberValue for integral, char and boolean values, floatValue, doubleValue, stringIndex (a string),
 * nameIndex (a qualified class name, with enumNumber array dimensions for a class, valueIndex the
 * entry's string for an enum), messageValue, or elements for a list. The flags in packed mark the
 * number as unsigned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FieldDescriptor {
    public int packed;
    public FieldType type;
    public long numberValue;
    public float floatValue;
    public double doubleValue;
    public int stringIndex;
    public int nameIndex;
    public int enumNumber;
    public int valueIndex;
    public MessageDescriptor messageValue;
    public List<FieldDescriptor> elements = new ArrayList<>();
}
