/*
 * Two refusal causes, stored in GroupCommitRefusedRelayFfi.cause.
 */
package dev.ipf.marmotkit

/** Why one relay refused a group change's envelope. */
enum class GroupCommitRefusalCauseFfi {
    /** The envelope exceeded the relay's size limit. */
    TOO_LARGE,
    /** The relay refused for another reason. */
    REJECTED,
    /**
     * Ends the entry list, which Kotlin requires before member declarations.
     */
    ;

    companion object
}
