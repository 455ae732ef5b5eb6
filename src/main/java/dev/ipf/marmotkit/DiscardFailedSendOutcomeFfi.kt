/*
 * Enumerates the three outcomes a discard of a failed send can report.
 */
package dev.ipf.marmotkit

/**
 * Discriminator for [DiscardFailedSendResultFfi].
 */
enum class DiscardFailedSendOutcomeFfi {
    DISCARDED,
    STILL_SENDING,
    NOT_FAILED_SEND,
    
    ;
    
    companion object
}
