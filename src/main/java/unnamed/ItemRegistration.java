/*
 * Singleton serializer callback whose class initialization registers ItemAnnotation bindings with
 * ProtoRegistry, nested with tags 2 and 3 around ConverterOption(1).
 */
package unnamed;

public final class ItemRegistration implements SerializerCallback
{
    public static final ItemRegistration INSTANCE;
    
    static {
        INSTANCE = new ItemRegistration();

        ProtoRegistry.register(ProtoRegistry.bind(ItemAnnotation.class, ProtoRegistry.withTag(ProtoRegistry.bind(ItemAnnotation.class, ProtoRegistry.withTag(ProtoRegistry.bind(ItemAnnotation.class, new ConverterOption(1)), 2)), 3)));
    }

    /**
     * Always throws: NullPointerException via throw null for a null obj, and ClassCastException
     * otherwise.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            SerializerContext serializerContext = (SerializerContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
