/*
 * Where a cached entry comes from; the first part of a CacheKey.
 */
package unnamed;

public class CacheSource {
}
