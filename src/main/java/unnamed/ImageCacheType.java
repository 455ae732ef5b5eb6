/* The cache an image came from, as expo-image reports it: none (fetched), disk or memory. */
package unnamed;

public enum ImageCacheType {
    NONE,
    DISK,
    MEMORY;

    public static ImageCacheType fromDataSource(GlideDataSource source) {
        switch (source) {
            case DATA_DISK_CACHE:
            case RESOURCE_DISK_CACHE:
                return DISK;
            case MEMORY_CACHE:
                return MEMORY;
            default:
                return NONE;
        }
    }
}
