/*
 * Gives why a key package is missing: none found, or only obsolete ones.
 */
package dev.ipf.marmotkit

enum class MissingKeyPackageReasonFfi {
    NOT_FOUND,
    OBSOLETE_ONLY;

    companion object
}
