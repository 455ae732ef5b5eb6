/*
 * The attachment history change values. Only the one-based position travels on the wire; the entry names are
 * read from the type's name and uses.
 */
package dev.ipf.marmotkit

enum class AttachmentHistoryChangeFfi {
    UNCHANGED,
    APPENDED,
    RESTART_REQUIRED;

    companion object
}
