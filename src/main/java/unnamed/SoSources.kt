/*
 * Where the native library loader looks for libraries: a source backed by a directory it unpacks
 * into, and the lock file that guards the unpacking.
 */
package unnamed

import java.io.Closeable
import java.io.File
import java.io.RandomAccessFile

abstract class SoSourceBase {
    abstract fun name(): String
}

/** Libraries unpacked into a directory. */
open class FileSoSource(@JvmField val directory: File) : SoSourceBase() {
    override fun name(): String = "FileSoSource[$directory]"
}

object FileLocks {
    /** Waits for and takes the lock on lockFile in dir, creating both if need be; close releases it. */
    @JvmStatic
    fun acquire(dir: File, lockFile: File): Closeable {
        dir.mkdirs()
        val file = RandomAccessFile(lockFile, "rw")
        val lock = try {
            file.channel.lock()
        } catch (e: Exception) {
            file.close()
            throw e
        }
        return Closeable {
            lock.release()
            file.close()
        }
    }
}
