/* Where Glide found an image: fetched, or from one of its caches. */
package unnamed;

public enum GlideDataSource {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
