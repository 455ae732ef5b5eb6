/*
 * JNA callback that frees a foreign future handle held by the native side.
 */
package dev.ipf.marmotkit

import com.sun.jna.Callback

internal interface UniffiForeignFutureFree : Callback {
    fun callback(`handle`: Long,)
}
