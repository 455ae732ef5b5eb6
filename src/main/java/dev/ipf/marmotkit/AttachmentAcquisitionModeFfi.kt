/*
 * Separates native automatic acquisition of an attachment from acquisition that the host manages.
 */
package dev.ipf.marmotkit

/**
 * How the item can be acquired.
 */

enum class AttachmentAcquisitionModeFfi {
    
    NATIVE_AUTOMATIC,
    HOST_MANAGED;
    companion object
}
