/*
 * Three relay warning severity levels, declared from the mildest to critical.
 */
package dev.ipf.marmotkit

enum class RelayWarningSeverityFfi {
    /**
     * Informational notice.
     */
    NOTICE,
    /**
     * Advisory warning.
     */
    WARNING,
    /**
     * Critical.
     */
    CRITICAL;

    companion object
}
