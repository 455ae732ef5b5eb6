/*
 * JNA callback signature through which native code calls a secret store with a label; one byte is
 * written back through uniffiOutReturn and the outcome goes into uniffiCallStatus.
 */
package dev.ipf.marmotkit

import com.sun.jna.Callback
import com.sun.jna.ptr.ByteByReference

internal interface UniffiCallbackInterfaceSecretStoreMethod0: Callback {
    fun callback(`uniffiHandle`: kotlin.Long,`label`: RustBuffer.ByValue,`uniffiOutReturn`: ByteByReference,uniffiCallStatus: UniffiRustCallStatus,
    )
}
