/*
 * JNA callback signature that calls a secret store with a label and an account id, writing its
 * answer into the uniffiOutReturn RustBuffer.
 */
package dev.ipf.marmotkit

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceSecretStoreMethod3: Callback {
    fun callback(`uniffiHandle`: kotlin.Long,`label`: RustBuffer.ByValue,`accountIdHex`: RustBuffer.ByValue,`uniffiOutReturn`: RustBuffer,uniffiCallStatus: UniffiRustCallStatus,
    )
}
