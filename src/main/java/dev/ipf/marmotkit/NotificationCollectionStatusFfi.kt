/*
 * Three-way result of a notification collection pass: new data, no data, or failure.
 */
package dev.ipf.marmotkit

/**
 * Outcome status for a notification collection pass.
 */
enum class NotificationCollectionStatusFfi {
    NEW_DATA,NO_DATA,FAILED;
    companion object
}
