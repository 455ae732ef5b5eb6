/*
 * Singleton serializer callback whose class initialization registers EntityAnnotation bindings
 * with ProtoRegistry, nested with tags 2, 3 and 4 around an inner ConverterOption(1).
 */
package unnamed;

public final class EntityTypeRegistration implements SerializerCallback
{
    public static final EntityTypeRegistration INSTANCE;
    
    static {
        INSTANCE = new EntityTypeRegistration();

        ProtoRegistry.register(ProtoRegistry.bind(EntityAnnotation.class, ProtoRegistry.withTag(ProtoRegistry.bind(EntityAnnotation.class, ProtoRegistry.withTag(ProtoRegistry.bind(EntityAnnotation.class, ProtoRegistry.withTag(ProtoRegistry.bind(EntityAnnotation.class, new ConverterOption(1)), 2)), 3)), 4)));
    }
    
    /**
     * Every call throws: a null obj reaches throw null, which raises NullPointerException, and any
     * other obj raises ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            SerializerContext serializerContext = (SerializerContext) obj2;
            throw null;
        }
        else {
            throw new ClassCastException();
        }
    }
}
