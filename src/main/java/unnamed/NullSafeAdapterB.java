/*
 * Keeps one shared SerializerCallback instance for ProtoMessageB. When the class loads, it
 * binds ConverterOption(1) to ProtoMessageB, applies withTag 2, binds that result
 * again, and registers it with ProtoRegistry.
 */
package unnamed;

public final class NullSafeAdapterB implements SerializerCallback {
    public static final NullSafeAdapterB INSTANCE;

    static {
        NullSafeAdapterB nullSafeAdapterB = new NullSafeAdapterB();
        INSTANCE = nullSafeAdapterB;
        ProtoRegistry.register(ProtoRegistry.bind(ProtoMessageB.class, ProtoRegistry.withTag(ProtoRegistry.bind(ProtoMessageB.class, new ConverterOption(1)), 2)));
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
