/*
 * Lists the four membership states that this device itself can hold.
 */
package dev.ipf.marmotkit

/**
 * THIS device's own membership.
 */
enum class SelfMembershipFfi {
    MEMBER,
    LEFT,
    REMOVED,
    DEVICE_REMOVED,
}
