/*
 * Stand-in for expo-file-system's download task under its obfuscated members: X is the call in
 * flight (to cancel it), r0 the HTTP client all downloads share. The body goes to destination.
 */
package expo.modules.filesystem;

import java.io.File;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class FileSystemDownloadTask {
  public static final OkHttpClient r0 = new OkHttpClient();
  public volatile Call X;
  public final File destination;

  public FileSystemDownloadTask(File destination) {
    this.destination = destination;
  }
}
