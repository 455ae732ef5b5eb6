/*
 * Static helpers of the encoders. Each message encoder, when its class loads, binds the fields of its
 * message type (each a ConverterOption holding the field's protobuf tag) and registers them here.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProtoRegistry {
    /** The registered message types, in the order their encoders loaded: each entry is the type's last field. */
    public static final List<ConverterOption> registered = new CopyOnWriteArrayList<>();

    private ProtoRegistry() {
    }

    /** The name of a CameraX recorder video-source state. */
    public static String stateToString(int state) {
        switch (state) {
            case 1:
                return "ACTIVE_STREAMING";
            case 2:
                return "ACTIVE_NON_STREAMING";
            case 3:
                return "INACTIVE";
            default:
                return "null";
        }
    }

    /** Binds a field to the message type it belongs to. */
    public static ConverterOption bind(Class<?> type, ConverterOption field) {
        return new ConverterOption(field.tag, type, field.previous);
    }

    /** The field that follows the given one, with the given tag. */
    public static ConverterOption withTag(ConverterOption previous, int tag) {
        return new ConverterOption(tag, null, previous);
    }

    public static void register(ConverterOption lastField) {
        registered.add(lastField);
    }

    /** Adds the size of a length-delimited field to size: its tag, its length as a varint, its bytes. */
    public static int addLengthDelimited(int length, int byteCount, int tagSize, int size) {
        return CodedOutputStream.computeUInt64Size(length) + byteCount + tagSize + size;
    }
}
