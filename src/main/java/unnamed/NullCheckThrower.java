/*
 * Registers a chain of nested FieldMarker annotations with ProtoRegistry when the class loads,
 * then serves as a SerializerCallback whose encode method never completes normally.
 */
package unnamed;

/* Accepts no values: a null value ends in a NullPointerException, anything else in a ClassCastException. */
public final class NullCheckThrower implements SerializerCallback {
    public static final NullCheckThrower INSTANCE = new NullCheckThrower();

    static {
        // The annotations nest with indices 2 through 5 around a ConverterOption of 1, and the
        // registration runs once, when the class is initialised.
        ProtoRegistry.register(ProtoRegistry.bind(FieldMarker.class,
                ProtoRegistry.withTag(ProtoRegistry.bind(FieldMarker.class,
                        ProtoRegistry.withTag(ProtoRegistry.bind(FieldMarker.class,
                                ProtoRegistry.withTag(ProtoRegistry.bind(FieldMarker.class,
                                        ProtoRegistry.withTag(ProtoRegistry.bind(FieldMarker.class, new ConverterOption(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            SerializerContext context = (SerializerContext) obj2;
            // throw null raises a NullPointerException, but the cast of the second argument runs
            // first, so a second argument that is not a SerializerContext throws ClassCastException
            // instead.
            throw null;
        }
        throw new ClassCastException();
    }
}
