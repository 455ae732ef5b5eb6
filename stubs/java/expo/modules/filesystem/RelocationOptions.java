/* Stand-in for expo-file-system's RelocationOptions record: whether a copy or move may overwrite. */
package expo.modules.filesystem;

import expo.modules.kotlin.records.Record;

public class RelocationOptions implements Record {
  public Boolean overwrite = false;

  public Boolean getOverwrite() {
    return overwrite;
  }
}
