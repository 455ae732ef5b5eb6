/*
 * Lists what can start maintenance: post-join, periodic or manual.
 */
package dev.ipf.marmotkit

enum class MaintenanceTriggerFfi {
    POST_JOIN,
    PERIODIC,
    MANUAL;
    companion object
}
