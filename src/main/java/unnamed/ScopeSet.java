/*
 * A set of sign-in scopes; kind says which set (0: the default one).
 */
package unnamed;

public final class ScopeSet {
    public final int kind;

    public ScopeSet(int kind) {
        this.kind = kind;
    }
}
