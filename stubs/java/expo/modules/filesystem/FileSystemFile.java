/*
 * Stand-in for expo-file-system's FileSystemFile under its obfuscated members: u0 copies the file
 * to a path, z0 moves it there. A destination that exists is replaced only when the options allow
 * overwriting.
 */
package expo.modules.filesystem;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileSystemFile extends FileSystemPath {
  public FileSystemFile(File file) {
    super(file);
  }

  public void u0(FileSystemPath to, RelocationOptions options) throws IOException {
    Files.copy(file.toPath(), target(to, options).toPath(), StandardCopyOption.REPLACE_EXISTING);
  }

  public void z0(FileSystemPath to, RelocationOptions options) throws IOException {
    Files.move(file.toPath(), target(to, options).toPath(), StandardCopyOption.REPLACE_EXISTING);
  }

  private File target(FileSystemPath to, RelocationOptions options) throws IOException {
    File destination = to.destinationFor(file.getName());
    if (destination.exists() && !Boolean.TRUE.equals(options.getOverwrite())) {
      throw new IOException("Destination '" + destination + "' already exists");
    }
    return destination;
  }
}
