/*
 * The account attention unavailable values. Only the one-based position travels on the wire; the entry names are
 * read from the type's name and uses.
 */
package dev.ipf.marmotkit

enum class AccountAttentionUnavailableFfi {
    SIGNED_OUT,
    NOT_RUNNING,
    STORAGE_UNAVAILABLE;

    companion object
}
