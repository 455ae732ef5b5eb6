/*
 * Keeps one shared SerializerCallback instance for ProtoMessageB. When the class loads, it
 * attaches ConverterOptionB(1) to ProtoMessageB, applies withPosition 2, attaches that result
 * again, and registers it with ProtoRegistry.
 */
package unnamed;

public final class NullSafeAdapterB implements SerializerCallback {
    public static final NullSafeAdapterB INSTANCE;

    static {
        NullSafeAdapterB nullSafeAdapterB = new NullSafeAdapterB();
        INSTANCE = nullSafeAdapterB;
        ProtoRegistry.register(ProtoRegistry.attach(ProtoMessageB.class, ProtoRegistry.withPosition(ProtoRegistry.attach(ProtoMessageB.class, new ConverterOptionB(1)), 2)));
    }

    @Override // unnamed.SerializerCallback
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            SerializerContext serializerContext = (SerializerContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
