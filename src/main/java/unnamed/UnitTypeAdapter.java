/*
 * Serializer callback singleton whose static block registers ProtoMessage with ProtoRegistry: a
 * ConverterOption(1) bound to the class, tagged 2, then bound again.
 */
package unnamed;

public final class UnitTypeAdapter implements SerializerCallback {
    public static final UnitTypeAdapter INSTANCE = new UnitTypeAdapter();

    static {
        // Runs once during class initialization, right after INSTANCE is created.
        Class<ProtoMessage> messageClass = ProtoMessage.class;
        ProtoRegistry.register(ProtoRegistry.bind(ProtoMessage.class, ProtoRegistry.withTag(ProtoRegistry.bind(messageClass, new ConverterOption(1)), 2)));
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
