/*
 * Helpers on flexible types.
 */
package unnamed;

public abstract class FlexibleTypeUtils {
    /** The upper bound of a flexible type; a simple type is its own. */
    public static SimpleTypeNode upperIfFlexible(UnwrappedTypeNode type) {
        return type instanceof FlexibleTypeNode ? ((FlexibleTypeNode) type).upperBound : (SimpleTypeNode) type;
    }
}
