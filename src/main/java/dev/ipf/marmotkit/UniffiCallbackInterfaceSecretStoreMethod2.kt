/*
 * JNA callback signature that hands a secret store a label, an account id and a secret key, each
 * as a RustBuffer. The result goes to the raw Pointer uniffiOutReturn, and the outcome is recorded
 * in uniffiCallStatus.
 */
package dev.ipf.marmotkit

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceSecretStoreMethod2: Callback {
    fun callback(`uniffiHandle`: kotlin.Long,`label`: RustBuffer.ByValue,`accountIdHex`: RustBuffer.ByValue,`secretKeyHex`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,
    )
}
