/*
 * The variants of MessageUpdateFfi as the native side sends them; the tag is the one-based variant position.
 */
package dev.ipf.marmotkit

sealed class MessageUpdateFfi {
    data class Message(val received: RuntimeMessageReceivedFfi) : MessageUpdateFfi() {
        companion object
    }

    companion object
}
