/*
 * Refers to one file on disk.
 */
package unnamed;

import java.io.File;
import java.nio.file.Path;

public class FileHandle implements PathLike {
    public final File file;

    public FileHandle(File file) {
        this.file = file;
    }

    public Path toPath() {
        return file.toPath();
    }
}
