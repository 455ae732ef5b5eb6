/*
 * Lists seven causes of a failed invite delivery. A Sending state holds one of them as its last
 * problem or holds null, while an Undeliverable state always holds one.
 */
package dev.ipf.marmotkit

/**
 * Why an invite delivery did not succeed. Carried on `Sending`
 * (last attempt) and `Undeliverable` (cause).
 */
enum class InviteDeliveryProblemFfi {
    /** The invitee has no inbox relays. */
    NO_INBOX_RELAYS,

    /** The relays refused the invite. */
    REFUSED_BY_RELAYS,

    /** The relays could not be reached. */
    RELAYS_UNREACHABLE,

    /** A mix of problems across relays. */
    MIXED,

    /** The invite was too large. */
    TOO_LARGE,

    /** The invitee's key package was retired. */
    KEY_PACKAGE_RETIRED,

    /** Looking up the invitee's inbox failed. */
    INBOX_LOOKUP_FAILED;

    companion object
}
