/* Stand-in for expo-file-system's FileSystemPath: a file or directory on the device. */
package expo.modules.filesystem;

import java.io.File;

public class FileSystemPath {
  public final File file;

  public FileSystemPath(File file) {
    this.file = file;
  }

  /** Where an entry named name lands when relocated to this path: inside it if it is a directory. */
  protected File destinationFor(String name) {
    return file.isDirectory() ? new File(file, name) : file;
  }
}
