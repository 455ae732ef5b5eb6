/* Holds a shared source that coroutine bodies read. */
package unnamed

interface SourceHost {
    val source: SharedSource
}
