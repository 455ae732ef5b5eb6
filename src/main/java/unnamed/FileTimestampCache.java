/*
 * Wraps a file and caches its last-modified time on first use, with -1 meaning not yet read.
 */
package unnamed;

import java.io.File;

public final class FileTimestampCache {
    public final String name;
    public final FileHandle fileRef;
    public long cachedTimestamp;
    public long lastModifiedTime;

    public FileTimestampCache(File file, String name) {
        this.name = name;
        this.fileRef = new FileHandle(file);
        this.cachedTimestamp = -1L;
        this.lastModifiedTime = -1L;
    }

    public final long lastModified() {
        // File.lastModified returns 0 for a missing file, and that 0 is cached and never read
        // again.
        if (lastModifiedTime < 0L) {
            // Read once and cached afterwards
            this.lastModifiedTime = fileRef.file.lastModified();
        }
        return lastModifiedTime;
    }
}
