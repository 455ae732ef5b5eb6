/*
 * A message as stored in metadata: the qualified-name index of its class and its field entries.
 */
package unnamed;

import java.util.List;

public final class MessageDescriptor {
    public final int nameIndex;
    public final List<FieldEntry> fields;

    public MessageDescriptor(int nameIndex, List<FieldEntry> fields) {
        this.nameIndex = nameIndex;
        this.fields = fields;
    }
}
