/*
 * What a MapProvider is asked to produce a map for.
 */
package unnamed;

public interface MapRequest {
}
