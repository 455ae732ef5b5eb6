/*
 * Singleton serializer callback whose class initialization registers RecordAnnotation bindings
 * with ProtoRegistry, using tag 2 around ConverterOption(1).
 */
package unnamed;

public final class RecordRegistration implements SerializerCallback
{
    public static final RecordRegistration INSTANCE;
    
    static {
        INSTANCE = new RecordRegistration();

        ProtoRegistry.register(ProtoRegistry.bind(RecordAnnotation.class, ProtoRegistry.withTag(ProtoRegistry.bind(RecordAnnotation.class, new ConverterOption(1)), 2)));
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
