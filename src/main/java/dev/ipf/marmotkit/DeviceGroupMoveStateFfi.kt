/*
 * Enumerates the four states a device group move can be in.
 */
package dev.ipf.marmotkit

enum class DeviceGroupMoveStateFfi{
    WAITING_FOR_WELCOME,JOINING,MADE,FAILED;

    companion object
}
