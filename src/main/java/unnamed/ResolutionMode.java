/*
 * How a resolution is picked; AUTOMATIC leaves the choice to the platform.
 */
package unnamed;

public enum ResolutionMode {
    AUTOMATIC,
    FEATURE_COMBINATION_TABLE,
}
