/*
 * A type known only between two bounds, as a platform type (String..String?) is.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Holds a type as a pair of simple bounds. Equality and hashing use both bounds and the exact
 * runtime class, so a subclass with equal bounds never equals a plain FlexibleTypeNode. Type
 * arguments come from the lower bound only.
 */
public class FlexibleTypeNode extends UnwrappedTypeNode {
    public final SimpleTypeNode lowerBound;
    public final SimpleTypeNode upperBound;

    public FlexibleTypeNode(SimpleTypeNode lowerBound, SimpleTypeNode upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public List<TypeArgumentNode> getArguments() {
        return lowerBound.getArguments();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing exact classes rather than using instanceof keeps equals symmetric between this
        // class and any subclass.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        FlexibleTypeNode type = (FlexibleTypeNode) other;
        return lowerBound.equals(type.lowerBound) && upperBound.equals(type.upperBound);
    }

    @Override
    public int hashCode() {
        // The class is hashed along with the bounds, matching the exact-class rule in equals.
        return Objects.hash(getClass(), lowerBound, upperBound);
    }

    @Override
    public String toString() {
        return "(" + lowerBound + ".." + upperBound + ")";
    }
}
