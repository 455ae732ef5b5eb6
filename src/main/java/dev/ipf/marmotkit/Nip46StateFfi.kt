/*
 * Lists the lifecycle phases of a NIP-46 signer session, as carried in the status snapshot.
 */
package dev.ipf.marmotkit

/**
 * State of a NIP-46 signer session.
 */
enum class Nip46StateFfi {
    UNAVAILABLE,PERMISSION_APPROVAL,CONNECTING,READY,APPROVAL,DISCONNECTED,CANCELLED,LOGGED_OUT,RECONNECTING,LISTENING;
    companion object
}
