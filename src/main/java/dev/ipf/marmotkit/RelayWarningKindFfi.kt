/*
 * Enumerates the kinds of problem a relay warning can report about the inbox relay list, from an
 * empty list to a failing relay.
 */
package dev.ipf.marmotkit

enum class RelayWarningKindFfi {
    /**
     * The inbox relay list is empty.
     */
    INBOX_LIST_EMPTY,
    /**
     * None of the inbox relays is allowed.
     */
    NO_ALLOWED_INBOX_RELAY,
    /**
     * The inbox relays are not allowed.
     */
    INBOX_RELAYS_NOT_ALLOWED,
    /**
     * Only a single inbox relay.
     */
    SINGLE_INBOX_RELAY,
    /**
     * An inbox relay is failing.
     */
    INBOX_RELAY_FAILING;

    companion object
}
