/*
 * Makes flexible types; equal bounds give the simple type itself.
 */
package unnamed;

public abstract class FlexibleTypeFactory {
    public static UnwrappedTypeNode create(SimpleTypeNode lowerBound, SimpleTypeNode upperBound) {
        return lowerBound.equals(upperBound) ? lowerBound : new FlexibleTypeNode(lowerBound, upperBound);
    }
}
