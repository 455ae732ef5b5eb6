/*
 * JNA callback through which the native side releases its handle to a Kotlin callback object.
 */
package dev.ipf.marmotkit

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceFree : Callback {
    fun callback(`handle`: Long,)
}
