/*
 * One field of a message: the string index of its name and its value.
 */
package unnamed;

public final class FieldEntry {
    public final int keyIndex;
    public final FieldDescriptor field;

    public FieldEntry(int keyIndex, FieldDescriptor field) {
        this.keyIndex = keyIndex;
        this.field = field;
    }
}
