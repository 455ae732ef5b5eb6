/*
 * Lists the states of a startup observation: active, succeeded, failed or abandoned.
 */
package dev.ipf.marmotkit

enum class NativeStartupOutcomeFfi {
    ACTIVE,
    SUCCESS,
    FAILURE,
    ABANDONED;

    companion object
}
