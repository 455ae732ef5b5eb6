/*
 * Records who deleted something: its author, an admin, or an unknown source.
 */
package dev.ipf.marmotkit

enum class DeletionSourceFfi {
    
    UNKNOWN,
    AUTHOR,
    ADMIN;
    companion object
}
