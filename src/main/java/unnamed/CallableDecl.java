/*
 * A declaration that can be called or overridden: a function or a property accessor.
 */
package unnamed;

public abstract class CallableDecl extends DescriptorNode {
    protected CallableDecl(String name, DescriptorNode container) {
        super(name, container);
    }

    /** This declaration with every type in its signature put through the substitutor. */
    public abstract CallableDecl substituteWith(SubstitutorAdapter substitutor);
}
