/*
 * JNA callback signature through which native code calls method 1 of an external account signer;
 * the String result is written through uniffiOutReturn and the outcome into uniffiCallStatus.
 */
package dev.ipf.marmotkit

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceExternalAccountSignerFfiMethod1 : Callback {
    fun callback(`uniffiHandle`: Long,`unsignedEventJson`: RustBuffer.ByValue,`uniffiOutReturn`: RustBuffer,uniffiCallStatus: UniffiRustCallStatus,)
}
