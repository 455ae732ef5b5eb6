/* The type arguments of a type that takes none. */
package unnamed;

public final class EmptyTypeArguments {
    public static final EmptyTypeArguments INSTANCE = new EmptyTypeArguments();

    private EmptyTypeArguments() {}
}
