/* A kind of connection, found by its key. */
package unnamed

enum class ConnectionKind(val variant: KindKey) {
    NONE(KindKey(0)),
    WIFI(KindKey(1)),
    CELLULAR(KindKey(2)),
    BLUETOOTH(KindKey(3)),
}
