/*
 * JNA callback signature through which native code calls a secret store with an account id; one
 * byte comes back through uniffiOutReturn and the outcome lands in uniffiCallStatus.
 */
package dev.ipf.marmotkit

import com.sun.jna.Callback
import com.sun.jna.ptr.ByteByReference

internal interface UniffiCallbackInterfaceSecretStoreMethod1: Callback {
    fun callback(`uniffiHandle`: kotlin.Long,`accountIdHex`: RustBuffer.ByValue,`uniffiOutReturn`: ByteByReference,uniffiCallStatus: UniffiRustCallStatus,
    )
}
