/* An option of a camera output configuration. */
package unnamed

enum class ConfigOption {
    DEFAULT
}
