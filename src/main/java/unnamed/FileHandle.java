/*
 * Refers to one file on disk.
 */
package unnamed;

import java.io.File;

public class FileHandle {
    public final File file;

    public FileHandle(File file) {
        this.file = file;
    }
}
