/*
 * Holds one shared instance whose class initialiser registers EntryMessage with ProtoRegistry
 * once, when the class is first initialised, for example on first access to INSTANCE.
 */
package unnamed;

public final class TypeRegistrationExtended implements SerializerCallback {
    public static final TypeRegistrationExtended INSTANCE = new TypeRegistrationExtended();

    static {
        // Builds from the inside out: ConverterOption(1) is wrapped by bind for
        // EntryMessage, then by withTag 2, and so on up to tag 7, giving seven bind
        // layers and six tags.
        ProtoRegistry.register(ProtoRegistry.bind(EntryMessage.class,
                ProtoRegistry.withTag(ProtoRegistry.bind(EntryMessage.class,
                ProtoRegistry.withTag(ProtoRegistry.bind(EntryMessage.class,
                ProtoRegistry.withTag(ProtoRegistry.bind(EntryMessage.class,
                ProtoRegistry.withTag(ProtoRegistry.bind(EntryMessage.class,
                ProtoRegistry.withTag(ProtoRegistry.bind(EntryMessage.class,
                ProtoRegistry.withTag(ProtoRegistry.bind(EntryMessage.class, new ConverterOption(1)), 2)), 3)), 4)), 5)), 6)), 7)));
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
