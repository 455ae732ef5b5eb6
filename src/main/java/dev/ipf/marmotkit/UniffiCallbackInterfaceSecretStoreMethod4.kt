/*
 * JNA callback signature that calls a secret store with a label and an account id; the result is
 * written to the raw Pointer uniffiOutReturn.
 */
package dev.ipf.marmotkit

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceSecretStoreMethod4: Callback {
    fun callback(`uniffiHandle`: kotlin.Long,`label`: RustBuffer.ByValue,`accountIdHex`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,
    )
}
