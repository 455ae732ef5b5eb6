/* Writes the remaining bytes of a buffer to a file. */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer

object BufferIo {
    @JvmStatic
    fun writeToFile(buffer: ByteBuffer, file: File) {
        val bytes = buffer.duplicate()
        FileOutputStream(file).channel.use { channel ->
            while (bytes.hasRemaining()) channel.write(bytes)
        }
    }
}
