/*
 * Singleton serializer callback. Its class initializer registers SchemaType with ProtoRegistry
 * through three nested field bindings, the outer two tagged 2 and 3. encode() throws in both
 * branches: a NullPointerException for null, otherwise a ClassCastException.
 */
package unnamed;

public final class TypeAdapterRegistrar implements SerializerCallback {
    public static final TypeAdapterRegistrar INSTANCE;

    static {
        TypeAdapterRegistrar adapter = new TypeAdapterRegistrar();
        INSTANCE = adapter;
        Class<SchemaType> cls = SchemaType.class;
        ProtoRegistry.register(ProtoRegistry.bind(cls, ProtoRegistry.withTag(ProtoRegistry.bind(cls, ProtoRegistry.withTag(ProtoRegistry.bind(cls, new ConverterOption(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            SerializerContext sink = (SerializerContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
