/*
 * Exposes one shared TypeDescriptor, built once for this class from ClassRegistry; getType always
 * returns it.
 */
package unnamed;

public final class TypeTokenProvider
implements TypeProvider {
    public static final TypeDescriptor INSTANCE = new TypeDescriptor(ClassRegistry.instance.forClass(TypeTokenProvider.class));

    @Override
    public final TypeDescriptor getType() {
        return INSTANCE;
    }
}
