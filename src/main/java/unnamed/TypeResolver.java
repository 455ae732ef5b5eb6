/*
 * Resolves the JVM int type in a context; kind tells the resolvers apart.
 */
package unnamed;

public abstract class TypeResolver {
    public final int kind;

    protected TypeResolver(int kind) {
        this.kind = kind;
    }

    public abstract Type resolveIntType(Context2 ctx);
}
