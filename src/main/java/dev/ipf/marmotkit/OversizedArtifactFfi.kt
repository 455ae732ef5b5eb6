/*
 * The oversized artifact values. Only the one-based position travels on the wire; the entry names are
 * read from the type's name and uses.
 */
package dev.ipf.marmotkit

enum class OversizedArtifactFfi {
    MESSAGE,
    MEDIA,
    KEY_PACKAGE;

    companion object
}
