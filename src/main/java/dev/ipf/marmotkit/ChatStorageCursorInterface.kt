/*
 * Declares no members of its own; it only names the cursor type that ChatStorageCursor implements.
 */
package dev.ipf.marmotkit

/**
 * Opaque cursor for chat storage pagination.
 */
interface ChatStorageCursorInterface {
    
    companion object
}
