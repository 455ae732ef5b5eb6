/*
 * Names which relay list kind is missing, NIP65 or INBOX.
 */
package dev.ipf.marmotkit

enum class MissingRelayListKindFfi {
    NIP65,
    INBOX;

    companion object
}
