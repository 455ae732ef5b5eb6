/*
 * Holds one shared instance whose class initialiser registers EntryMessage with ProtoRegistry
 * once, when the class is first initialised, for example on first access to INSTANCE.
 */
package unnamed;

public final class TypeRegistrationExtended implements SerializerCallback {
    public static final TypeRegistrationExtended INSTANCE = new TypeRegistrationExtended();

    static {
        // Builds from the inside out: EntryConverterOption(1) is wrapped by withClass for
        // EntryMessage, then by withPosition 2, and so on up to position 7, giving seven withClass
        // layers and six positions.
        ProtoRegistry.register(ProtoRegistry.withClass(EntryMessage.class,
                ProtoRegistry.withPosition(ProtoRegistry.withClass(EntryMessage.class,
                ProtoRegistry.withPosition(ProtoRegistry.withClass(EntryMessage.class,
                ProtoRegistry.withPosition(ProtoRegistry.withClass(EntryMessage.class,
                ProtoRegistry.withPosition(ProtoRegistry.withClass(EntryMessage.class,
                ProtoRegistry.withPosition(ProtoRegistry.withClass(EntryMessage.class,
                ProtoRegistry.withPosition(ProtoRegistry.withClass(EntryMessage.class, new EntryConverterOption(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            SerializerContext context = (SerializerContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

}
