package dev.ipf.marmotkit

/**
 * A share is either complete or still pending.
 */
enum class PushRegistrationShareStatusFfi {
    
    COMPLETE,
    PENDING;

    companion object
}
