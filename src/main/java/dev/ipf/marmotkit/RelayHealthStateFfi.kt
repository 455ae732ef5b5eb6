/*
 * Lists the five health states a relay row can report.
 */
package dev.ipf.marmotkit

enum class RelayHealthStateFfi {
    UNCHECKED,
    HEALTHY,
    SUSPECTED,
    FAILING,
    NOT_ALLOWED;
    companion object
}
