/*
 * Variance as declarations and projections write it.
 */
package unnamed;

public enum VarianceKind {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE
}
