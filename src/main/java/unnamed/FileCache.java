/*
 * The names the media cache accepts: lowercase SHA-256 hex digests, 64 characters.
 */
package unnamed;

public abstract class FileCache {
    public static final HashPattern INSTANCE = new HashPattern("[0-9a-f]{64}");
}
