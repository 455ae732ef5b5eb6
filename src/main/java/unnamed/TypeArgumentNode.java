/*
 * One type argument: a type with its use-site variance, or a star projection (whose type is the
 * bound it stands for).
 */
package unnamed;

import java.util.Objects;

/**
 * Holds one type argument with value equality: two star projections are equal whatever their type
 * or variance; otherwise variance and type must both match. toString prints "*", or the type after
 * "in " or "out ".
 */
public final class TypeArgumentNode implements TypeArgumentModel {
    public final UnwrappedTypeNode type;
    public final VarianceKind variance;
    public final boolean isStarProjection;

    public TypeArgumentNode(UnwrappedTypeNode type, VarianceKind variance, boolean isStarProjection) {
        this.type = type;
        this.variance = variance;
        this.isStarProjection = isStarProjection;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TypeArgumentNode)) {
            return false;
        }
        TypeArgumentNode argument = (TypeArgumentNode) other;
        // A star's type is ignored, so any two stars are equal, and a star never equals a
        // projected argument, even one with the same type.
        if (isStarProjection || argument.isStarProjection) {
            return isStarProjection == argument.isStarProjection;
        }
        return variance == argument.variance && type.equals(argument.type);
    }

    @Override
    public int hashCode() {
        // Every star projection hashes to 1, matching equals, which ignores a star's type and
        // variance.
        return isStarProjection ? 1 : Objects.hash(variance, type);
    }

    @Override
    public String toString() {
        if (isStarProjection) {
            return "*";
        }
        switch (variance) {
            case IN_VARIANCE:
                return "in " + type;
            case OUT_VARIANCE:
                return "out " + type;
            // Variances other than IN_VARIANCE and OUT_VARIANCE print just the type.
            default:
                return type.toString();
        }
    }
}
