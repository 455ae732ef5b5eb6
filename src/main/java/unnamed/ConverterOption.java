/*
 * One field of a message type that an encoder registers: its protobuf tag, the message type it is
 * bound to, and the field before it.
 */
package unnamed;

public final class ConverterOption {
    public final int tag;
    public final Class<?> type;
    public final ConverterOption previous;

    public ConverterOption(int tag) {
        this(tag, null, null);
    }

    ConverterOption(int tag, Class<?> type, ConverterOption previous) {
        this.tag = tag;
        this.type = type;
        this.previous = previous;
    }
}
