/* Groups edits to a text field into one, as an input connection does. */
package unnamed

interface BatchEditor {
    fun beginBatchEdit(): Boolean

    fun endBatchEdit(): Boolean
}
