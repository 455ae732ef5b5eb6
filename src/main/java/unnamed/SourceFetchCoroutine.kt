/*
 * Each function returns a coroutine body that reads the host's shared source, either all at once
 * or through one of its readers.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine bodies that read from the shared source of a [SourceHost]. */
internal fun SourceHost.fetchOwnerSource(): suspend CoroutineScope.() -> Any? = {
    source.readAll()
}

/**
 * The reader is cast when the body runs, so a reader of another type throws ClassCastException.
 */
internal fun SourceHost.fetchFirstReader(): suspend CoroutineScope.() -> Any? = {
    (source.firstReader() as BufferedSourceReader).read()
}

internal fun SourceHost.fetchSecondReader(): suspend CoroutineScope.() -> Any? = {
    (source.secondReader() as BufferedSourceReader).read()
}
