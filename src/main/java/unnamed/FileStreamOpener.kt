/* Opens a file as a loader's data type and releases what it opened. */
package unnamed

import java.io.File

interface FileStreamOpener {
    fun open(file: File?): Any?

    fun close(data: Any?)

    fun dataClass(): Class<*>
}
