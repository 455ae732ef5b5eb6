/*
 * A serializer whose serialize always throws: NullPointerException for a null value and
 * ClassCastException otherwise. Its static block registers a ValidatedType binding when the class
 * loads.
 */
package unnamed;

public final class ThrowingValidator implements ValueSerializer {
    public static final ThrowingValidator INSTANCE = new ThrowingValidator();

    static {
        Class<ValidatedType> type = ValidatedType.class;
        Shared.register(Shared.bind(ValidatedType.class, Shared.repeat(Shared.bind(type, new TypeAdapter(1)), 2)));
    }

    @Override
    public final void serialize(Object overview, Object dumpFile) {
        if (overview == null) {
            SerializerContext jacocoData = (SerializerContext) dumpFile;
            throw null;
        }
        throw new ClassCastException();
    }
}
