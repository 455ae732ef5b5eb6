/* A type named in a class descriptor (a supertype or an annotation), with its type arguments. */
package unnamed;

public final class ArgumentType {
    public final int flags;
    public final Class<?> type;
    public final EmptyTypeArguments arguments;
    public final boolean nullable;

    public ArgumentType(int flags, Class<?> type, EmptyTypeArguments arguments, boolean nullable) {
        this.flags = flags;
        this.type = type;
        this.arguments = arguments;
        this.nullable = nullable;
    }
}
