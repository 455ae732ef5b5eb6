/*
 * JNA callback signature through which native code calls method 0 of an external account signer;
 * the String result is written through uniffiOutReturn and the outcome into uniffiCallStatus.
 */
package dev.ipf.marmotkit

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceExternalAccountSignerFfiMethod0 : Callback {
    fun callback(`uniffiHandle`: Long,`uniffiOutReturn`: RustBuffer,uniffiCallStatus: UniffiRustCallStatus,)
}
