/* Holds the handler that item events are passed to. */
package unnamed

interface HandlerOwner {
    val itemHandler: ItemHandler
}

fun interface ItemHandler {
    fun handle(first: Int, second: Int, third: Int, items: ArrayList<Any?>)
}
