/*
 * How a cached entry was made; the second part of a CacheKey.
 */
package unnamed;

public class CacheOptions {
}
