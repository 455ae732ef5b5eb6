/*
 * Lists the two protocol profiles, legacy and current, as enum constants.
 */
package dev.ipf.marmotkit

/**
 * Protocol profile.
 */

enum class AppProtocolProfileFfi {
    
    LEGACY,
    CURRENT;
    companion object
}
