/*
 * T & Any: a type made not nullable while it keeps the type it came from.
 */
package unnamed;

public final class DefinitelyNotNullNode extends SimpleTypeNode {
    public final SimpleTypeNode original;

    public DefinitelyNotNullNode(SimpleTypeNode original) {
        super(original.constructor, original.arguments, false);
        this.original = original;
    }

    @Override
    public SimpleTypeNode withNullability(boolean nullable) {
        return nullable ? original.withNullability(true) : this;
    }

    @Override
    public SimpleTypeNode withArguments(java.util.List<TypeArgumentNode> arguments) {
        return new DefinitelyNotNullNode(original.withArguments(arguments));
    }

    @Override
    public String toString() {
        return original + " & Any";
    }
}
