/*
 * Thin ConstructorAccessor subclass; construction may throw NoSuchMethodException for the given
 * class.
 */
package unnamed;

public final class ReflectiveConstructor extends ConstructorAccessor {
    public ReflectiveConstructor(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
