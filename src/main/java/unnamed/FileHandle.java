/*
 * A file, as a location that file operations take.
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
