/*
 * What a successful load hands to its ResultCallback.
 */
package unnamed;

public class LoadResult {
}
