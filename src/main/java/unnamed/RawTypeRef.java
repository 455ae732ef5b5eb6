/*
 * A raw Java type such as List: flexible between its constructor applied to Any? arguments and the
 * nullable star-projected type.
 */
package unnamed;

public final class RawTypeRef extends FlexibleTypeNode {
    public RawTypeRef(SimpleTypeNode lowerBound, SimpleTypeNode upperBound) {
        super(lowerBound, upperBound);
    }

    @Override
    public String toString() {
        return "raw " + super.toString();
    }
}
