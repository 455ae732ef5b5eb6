/*
 * Four fixed states; ordinals follow declaration order, ACTIVE being zero.
 */
package dev.ipf.marmotkit

/**
 * Lifecycle status of a linked device.
 */

enum class LinkedDeviceStatusFfi {
    
    ACTIVE,
    INACTIVE,
    LEAVING,
    MOVED;
    companion object
}
