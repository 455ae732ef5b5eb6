/*
 * Two suspending wrappers pass a file, a destination path and relocation options to the file, each
 * through a different method of the file.
 */
package unnamed

import expo.modules.filesystem.FileSystemFile
import expo.modules.filesystem.FileSystemPath
import expo.modules.filesystem.RelocationOptions

// relocate file (suspended)
suspend fun relocateFile(file: FileSystemFile, path: FileSystemPath, options: RelocationOptions?) {
    // A null options argument becomes a default RelocationOptions, so the file never receives
    // null.
    val actualOptions = options ?: RelocationOptions()
    file.u0(path, actualOptions)
}

// relocate file (alternate)
suspend fun relocateFileAlternate(file: FileSystemFile, path: FileSystemPath, options: RelocationOptions?) {
    val actualOptions = options ?: RelocationOptions()
    file.z0(path, actualOptions)
}
