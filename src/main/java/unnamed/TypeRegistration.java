/*
 * Holds one shared instance whose class initialiser registers ProtoMessageB with ProtoRegistry,
 * once, when the class is first initialised, for example on first access to INSTANCE.
 */
package unnamed;

public final class TypeRegistration implements SerializerCallback {
    public static final TypeRegistration INSTANCE = new TypeRegistration();

    static {
        // Builds from the inside out: ConverterOption(1) is wrapped for ProtoMessageB, then given
        // tag 2, and so on up to tag 4.
        ProtoRegistry.register(ProtoRegistry.bind(ProtoMessageB.class, ProtoRegistry.withTag(ProtoRegistry.bind(ProtoMessageB.class, ProtoRegistry.withTag(ProtoRegistry.bind(ProtoMessageB.class, ProtoRegistry.withTag(ProtoRegistry.bind(ProtoMessageB.class, new ConverterOption(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            SerializerContext context = (SerializerContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

}
