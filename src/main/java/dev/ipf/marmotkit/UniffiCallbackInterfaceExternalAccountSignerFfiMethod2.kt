/*
 * JNA callback signature through which native code calls method 2 of an external account signer;
 * the String result is written through uniffiOutReturn and the outcome into uniffiCallStatus.
 */
package dev.ipf.marmotkit

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceExternalAccountSignerFfiMethod2 : Callback {
    fun callback(`uniffiHandle`: Long,`publicKey`: RustBuffer.ByValue,`content`: RustBuffer.ByValue,`uniffiOutReturn`: RustBuffer,uniffiCallStatus: UniffiRustCallStatus,)
}
