/*
 * Serializer callback singleton whose static block registers ConvertedMessage with ProtoRegistry
 * through three nested field bindings. A ConverterOption(1) is bound and tagged 2, bound again and
 * tagged 3, then bound once more.
 */
package unnamed;

public final class ConvertingTypeAdapter implements SerializerCallback {
    public static final ConvertingTypeAdapter INSTANCE = new ConvertingTypeAdapter();

    static {
        Class<ConvertedMessage> innerClass = ConvertedMessage.class;
        Class<ConvertedMessage> middleClass = ConvertedMessage.class;
        // Runs once during class initialization, right after INSTANCE is created.
        ProtoRegistry.register(ProtoRegistry.bind(ConvertedMessage.class, ProtoRegistry.withTag(ProtoRegistry.bind(middleClass, ProtoRegistry.withTag(ProtoRegistry.bind(innerClass, new ConverterOption(1)), 2)), 3)));
    }

    @Override // unnamed.SerializerCallback
    public final void encode(Object value, Object context) {
        if (value == null) {
            SerializerContext serializerContext = (SerializerContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
