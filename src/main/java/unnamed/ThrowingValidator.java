/*
 * A serializer whose serialize always throws: NullPointerException for a null value and
 * ClassCastException otherwise. Its static block registers a ValidatedType binding when the class
 * loads.
 */
package unnamed;

public final class ThrowingValidator implements SerializerCallback {
    public static final ThrowingValidator INSTANCE = new ThrowingValidator();

    static {
        Class<ValidatedType> type = ValidatedType.class;
        ProtoRegistry.register(ProtoRegistry.bind(ValidatedType.class, ProtoRegistry.withTag(ProtoRegistry.bind(type, new ConverterOption(1)), 2)));
    }

    @Override
    public final void encode(Object overview, Object dumpFile) {
        if (overview == null) {
            SerializerContext jacocoData = (SerializerContext) dumpFile;
            throw null;
        }
        throw new ClassCastException();
    }
}
