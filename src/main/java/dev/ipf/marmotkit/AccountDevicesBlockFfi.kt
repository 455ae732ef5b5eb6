/*
 * The account devices block values. Only the one-based position travels on the wire; the entry names are
 * read from the type's name and uses.
 */
package dev.ipf.marmotkit

enum class AccountDevicesBlockFfi {
    NO_LINKED_DEVICES,
    UNSUPPORTED_CLIENT,
    MISSING_KEY_PACKAGE;

    companion object
}
