/*
 * Names the native library to load. The system property
 * uniffi.component.<component>.libraryOverride, when set, names another library (or a path)
 * instead.
 */
package dev.ipf.marmotkit

internal fun findLibraryName(componentName: String): String {
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "marmot_uniffi"
}
