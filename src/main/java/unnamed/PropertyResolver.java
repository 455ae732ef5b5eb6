/*
 * Resolver whose resolve ignores both arguments and always returns a fresh ResolveResult(null,
 * true, 7).
 */
package unnamed;

public final class PropertyResolver extends BuiltInsName {
    @Override // unnamed.BuiltInsName
    public final ResolveResult resolve(Object obj, String name) {
        return new ResolveResult(null, true, 7);
    }

    public PropertyResolver(String name, ResolverConfig config) {
        super(name, config);
    }
}
