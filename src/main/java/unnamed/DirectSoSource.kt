/* Native libraries unpacked into a directory, which prepare can unpack again. */
package unnamed

import java.io.File

abstract class DirectSoSource(val soDirectory: File) : SoSource() {
    class Library(val name: String)

    abstract fun libraries(): List<Library>

    abstract fun prepare(flags: Int)

    override fun displayName(): String = soDirectory.path
}
