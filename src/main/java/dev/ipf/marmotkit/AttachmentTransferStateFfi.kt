/*
 * Lists the states one attachment transfer can report; the declaration order sets each constant's
 * ordinal, so inserting or reordering entries shifts those numbers.
 */
package dev.ipf.marmotkit

public enum class AttachmentTransferStateFfi {
    UNAVAILABLE,
    NOT_REQUESTED,
    QUEUED,
    DOWNLOADING,
    VERIFYING_CIPHERTEXT,
    DECRYPTING,
    VERIFYING_PLAINTEXT,
    READY,
    RETRY_SCHEDULED,
    FAILED,
    CANCELLED,
    PAUSED,
    REMOVED,
    POLICY_BLOCKED,
    PREVIOUSLY_ACQUIRED_UNAVAILABLE,
    COMPLETED_UNRETAINED,
    RETRY_EXHAUSTED,
    STORAGE_BLOCKED,
    CLEANED_BY_SETTING;

    public companion object
}
