/*
 * The encrypted media version values. Only the one-based position travels on the wire; the entry names are
 * read from the type's name and uses.
 */
package dev.ipf.marmotkit

enum class EncryptedMediaVersionFfi {
    V1,
    V2;

    companion object
}
