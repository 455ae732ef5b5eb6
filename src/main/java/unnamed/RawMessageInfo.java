/*
 * Describes a message's fields for the runtime: its default instance, the encoded field info and the
 * objects (field names) that info refers to.
 */
package unnamed;

public final class RawMessageInfo {
    public final ProtoMessageBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(ProtoMessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
