/* Something a coroutine body waits on: await returns once the signal has come. */
package unnamed

interface SignalSource {
    fun await(): Any?
}
