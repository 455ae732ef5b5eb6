/* Something whose content lists items. */
package unnamed

interface ItemSource {
    fun content(): ItemContent
}
