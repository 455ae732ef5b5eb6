/*
 * The four values that an AttachmentBodyRemovalFfi row's state field can hold.
 */
package dev.ipf.marmotkit

enum class AttachmentBodyRemovalStateFfi {
    CLEANED_BY_SETTING,
    REMOVED,
    COMPLETED_UNRETAINED,
    UNAVAILABLE;

    companion object
}
