/*
 * The Nearby mesh state. Only what the media server reads is here so far; the Nearby mode fills
 * in the rest (relay, event store, known ids).
 */
package unnamed

object MeshAvailability {
    /**
     * Whether files can be fetched from the server directly. Nothing sets up a connection check
     * yet, so the media server always asks its fetch listener for a missing file.
     */
    @JvmStatic
    fun isAvailable(): Boolean = false
}
