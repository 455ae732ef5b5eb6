/*
 * Names the states an attachment migration can report; the code itself imposes no transitions
 * between them.
 */
package dev.ipf.marmotkit

// Attachment migration state.
enum class AttachmentMigrationStateFfi {
    /** No migration is needed. */
    NOT_NEEDED,
    /** Migration is running. */
    RUNNING,
    /** Migration is paused. */
    PAUSED,
    /** Migration is complete. */
    COMPLETE,
    /** Migration is compacting. */
    COMPACTING,
    ;

    companion object
}
