/*
 * JNA callback signature through which native code calls method 5 of an external account signer;
 * the String result is written through uniffiOutReturn and the outcome into uniffiCallStatus.
 */
package dev.ipf.marmotkit

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceExternalAccountSignerFfiMethod5 : Callback {
    fun callback(`uniffiHandle`: Long,`publicKey`: RustBuffer.ByValue,`payload`: RustBuffer.ByValue,`uniffiOutReturn`: RustBuffer,uniffiCallStatus: UniffiRustCallStatus,)
}
