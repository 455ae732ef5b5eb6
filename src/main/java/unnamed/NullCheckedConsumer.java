/*
 * Singleton serializer callback. Its class initializer registers a ProtoMessage binding with
 * ProtoRegistry the first time the class is used. encode() throws in both branches: a
 * NullPointerException for null, otherwise a ClassCastException.
 */
package unnamed;

public final class NullCheckedConsumer implements SerializerCallback {
    public static final NullCheckedConsumer INSTANCE;

    static {
        NullCheckedConsumer adapter = new NullCheckedConsumer();
        INSTANCE = adapter;
        ProtoRegistry.register(ProtoRegistry.bind(ProtoMessage.class, new ConverterOption(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            SerializerContext sink = (SerializerContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
