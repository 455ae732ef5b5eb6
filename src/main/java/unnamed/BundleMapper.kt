/* Maps a Bundle to the value it stands for. */
package unnamed

interface BundleMapper {
    fun fromBundle(o: Any?): Any?
}
