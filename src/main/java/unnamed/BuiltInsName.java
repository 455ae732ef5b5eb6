/*
 * A named storage manager for lazily computed values. resolve is asked when a computation reaches
 * itself again; by default that is a failure.
 */
package unnamed;

public class BuiltInsName {
    public final String name;
    public final ResolverConfig config;

    public BuiltInsName(String name) {
        this(name, ResolverConfig.THROW);
    }

    public BuiltInsName(String name, ResolverConfig config) {
        this.name = name;
        this.config = config;
    }

    public ResolveResult resolve(Object obj, String name) {
        throw new AssertionError("Recursion detected " + name + " on input: " + obj + " under " + this.name);
    }
}
