/*
 * A type node that is its own unwrapped form: a simple or a flexible type.
 */
package unnamed;

public abstract class UnwrappedTypeNode extends TypeNode {
    @Override
    public final UnwrappedTypeNode unwrap() {
        return this;
    }
}
