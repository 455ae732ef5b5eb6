/* Keeps the plain files of the cache folder: the chat media folder's filter. */
package unnamed;

public final class CacheFileFilter {
    public static final ChatFileFilter INSTANCE = ChatFileFilter.INSTANCE;
}
