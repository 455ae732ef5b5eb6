/*
 * The type a class literal names, with the declaration of its class.
 */
package unnamed;

public final class ValueType {
    public final DescriptorNode descriptor;

    public ValueType(DescriptorNode descriptor) {
        this.descriptor = descriptor;
    }

    /** Fails for a null that a not-null value of the resolver's parameter or result held. */
    public static void reportNull(int index) {
        throw new IllegalStateException("@NotNull value " + index + " of ValueResolver.resolve must not be null");
    }
}
