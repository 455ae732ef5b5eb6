/*
 * Names two cursor persistence modes, ADVANCE and FROZEN.
 */
package dev.ipf.marmotkit

enum class CursorPersistenceFfi {
    
    ADVANCE,
    FROZEN;
    companion object
}
