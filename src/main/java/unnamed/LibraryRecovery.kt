/* Recovers when native libraries are missing from their unpacked directories. */
package unnamed

interface LibraryRecovery {
    fun recoverMissingLibraries(e: UnsatisfiedLinkError, soSources: Array<SoSource>): Boolean
}
