/*
 * Keeps one shared SerializerCallback instance. When the class loads, it binds ConverterOption(1)
 * to ProtoMessage, applies withTag 2, binds that result to ProtoMessage again, and registers it
 * with ProtoRegistry.
 */
package unnamed;

public final class NullSafeAdapter implements SerializerCallback {
    public static final NullSafeAdapter INSTANCE;

    static {
        NullSafeAdapter nullSafeAdapter = new NullSafeAdapter();
        INSTANCE = nullSafeAdapter;
        ProtoRegistry.register(ProtoRegistry.bind(ProtoMessage.class, ProtoRegistry.withTag(ProtoRegistry.bind(ProtoMessage.class, new ConverterOption(1)), 2)));
    }

    @Override // unnamed.SerializerCallback
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            SerializerContext serializerContext = (SerializerContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
