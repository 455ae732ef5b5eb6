/*
 * Enumerates the five states a prepared group image upload can be in.
 */
package dev.ipf.marmotkit

enum class PreparedGroupImageUploadStateFfi {
    STAGED,
    UPLOADING,
    UPLOADED,
    FAILED,
    CONSUMED;
    companion object
}
