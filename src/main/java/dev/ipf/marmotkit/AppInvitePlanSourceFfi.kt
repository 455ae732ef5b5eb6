/*
 * Names where an invite plan came from; INVITE is the only value.
 */
package dev.ipf.marmotkit

enum class AppInvitePlanSourceFfi {
    INVITE;

    companion object
}
