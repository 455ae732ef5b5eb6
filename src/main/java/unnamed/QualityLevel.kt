/* Stream quality levels of a camera configuration. */
package unnamed

enum class QualityLevel {
    PRIV,
    YUV,
    JPEG
}
