/*
 * Variance as the type checker reads it.
 */
package unnamed;

public enum VarianceModel {
    IN,
    OUT,
    INV
}
