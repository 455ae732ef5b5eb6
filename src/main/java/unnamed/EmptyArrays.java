/* Shared empty arrays for descriptors. */
package unnamed;

public final class EmptyArrays {
    public static final Class<?>[] TYPE_PARAMETERS = new Class<?>[0];

    private EmptyArrays() {}
}
