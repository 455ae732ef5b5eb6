/*
 * A declared type parameter.
 */
package unnamed;

public interface TypeParameterModel {
    /** The declaration-site variance: out for "out T", in for "in T", invariant otherwise. */
    VarianceKind variance();
}
