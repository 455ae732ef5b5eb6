/*
 * Connects a Kotlin ExternalAccountSignerFfi implementation to native code through a table of
 * callback objects. register passes that table to the native library once, and native code then
 * calls back into it with a handle. Each callback looks up the signer in
 * FfiConverterTypeExternalAccountSignerFfi.handleMap by that handle, lifts the RustBuffer
 * arguments to Strings, calls the matching signer method and lowers the String result into the out
 * buffer. A thrown exception is reported through the call status instead. The table's uniffiFree
 * entry removes the handle from the same map, so it must run after the last callback that uses
 * that handle.
 */
package dev.ipf.marmotkit

import kotlin.Throws

@Suppress("ClassName", "unused")
object uniffiCallbackInterfaceExternalAccountSignerFfi {
    @Suppress("UNUSED_PARAMETER", "REDUNDANT_PROJECTION")
    internal fun register(lib: UniffiLib) {
        lib.uniffi_marmot_uniffi_fn_init_callback_vtable_externalaccountsignerffi(vtable)
    }

    /**
     * The entries are positional, so their order has to match the native vtable struct's field
     * order, with uniffiFree last. Keeping the table as a field of this singleton keeps it
     * reachable after register returns.
     */
    internal var vtable = UniffiVTableCallbackInterfaceExternalAccountSignerFfi.UniffiByValue(
            publicKey,
            signEvent,
            nip04Encrypt,
            nip04Decrypt,
            nip44Encrypt,
            nip44Decrypt,
            uniffiFree
        )

    // Reports a thrown error through the call status: 1 for MarmotKitException, 2 for anything else
    private fun writeError(uniffiCallStatus: UniffiRustCallStatus, e: Exception) {
        // Only MarmotKitException has a typed lowering. Any other exception, such as an
        // IllegalStateException, is flattened to its toString text so the native side still
        // receives a message.
        if (e is MarmotKitException) {
            uniffiCallStatus.code = 1
            uniffiCallStatus.error_buf = FfiConverterTypeMarmotKitError.lower(e)
        } else {
            uniffiCallStatus.code = 2
            uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
        }
    }

    internal object publicKey : UniffiCallbackInterfaceExternalAccountSignerFfiMethod0 {
        override fun callback(uniffiHandle: Long,uniffiOutReturn: RustBuffer,uniffiCallStatus: UniffiRustCallStatus,) {
            // The lookup sits outside the try, so an exception from get is not written into
            // uniffiCallStatus by writeError.
            val signer = FfiConverterTypeExternalAccountSignerFfi.handleMap.get(uniffiHandle)
            try {
                // Call the method, write to the return buffer
                val v: String = signer.publicKey()
                // On success the call status is left untouched, and the result travels only
                // through uniffiOutReturn.
                uniffiOutReturn.setValue(FfiConverterString.lower(v))
            } catch (e: Exception) {
                writeError(uniffiCallStatus, e)
            }
        }
    }
    
    internal object signEvent : UniffiCallbackInterfaceExternalAccountSignerFfiMethod1 {
        override fun callback(uniffiHandle: Long,unsignedEventJson: RustBuffer.ByValue,uniffiOutReturn: RustBuffer,uniffiCallStatus: UniffiRustCallStatus,) {
            val signer = FfiConverterTypeExternalAccountSignerFfi.handleMap.get(uniffiHandle)
            try {
                // Call the method, write to the return buffer
                val v: String = signer.signEvent(FfiConverterString.lift(unsignedEventJson))
                uniffiOutReturn.setValue(FfiConverterString.lower(v))
            } catch (e: Exception) {
                writeError(uniffiCallStatus, e)
            }
        }
    }
    
    internal object nip04Encrypt : UniffiCallbackInterfaceExternalAccountSignerFfiMethod2 {
        override fun callback(uniffiHandle: Long,value: RustBuffer.ByValue,content: RustBuffer.ByValue,uniffiOutReturn: RustBuffer,uniffiCallStatus: UniffiRustCallStatus,) {
            val signer = FfiConverterTypeExternalAccountSignerFfi.handleMap.get(uniffiHandle)
            try {
                // Call the method, write to the return buffer
                val v: String = signer.nip04Encrypt(FfiConverterString.lift(value), FfiConverterString.lift(content))
                uniffiOutReturn.setValue(FfiConverterString.lower(v))
            } catch (e: Exception) {
                writeError(uniffiCallStatus, e)
            }
        }
    }
    
    internal object nip04Decrypt : UniffiCallbackInterfaceExternalAccountSignerFfiMethod3 {
        override fun callback(uniffiHandle: Long,value: RustBuffer.ByValue,encryptedContent: RustBuffer.ByValue,uniffiOutReturn: RustBuffer,uniffiCallStatus: UniffiRustCallStatus,) {
            val signer = FfiConverterTypeExternalAccountSignerFfi.handleMap.get(uniffiHandle)
            try {
                // Call the method, write to the return buffer
                val v: String = signer.nip04Decrypt(FfiConverterString.lift(value), FfiConverterString.lift(encryptedContent))
                uniffiOutReturn.setValue(FfiConverterString.lower(v))
            } catch (e: Exception) {
                writeError(uniffiCallStatus, e)
            }
        }
    }
    
    internal object nip44Encrypt : UniffiCallbackInterfaceExternalAccountSignerFfiMethod4 {
        override fun callback(uniffiHandle: Long,value: RustBuffer.ByValue,content: RustBuffer.ByValue,uniffiOutReturn: RustBuffer,uniffiCallStatus: UniffiRustCallStatus,) {
            val signer = FfiConverterTypeExternalAccountSignerFfi.handleMap.get(uniffiHandle)
            try {
                // Call the method, write to the return buffer
                val v: String = signer.nip44Encrypt(FfiConverterString.lift(value), FfiConverterString.lift(content))
                uniffiOutReturn.setValue(FfiConverterString.lower(v))
            } catch (e: Exception) {
                writeError(uniffiCallStatus, e)
            }
        }
    }
    
    internal object nip44Decrypt : UniffiCallbackInterfaceExternalAccountSignerFfiMethod5 {
        override fun callback(uniffiHandle: Long,value: RustBuffer.ByValue,payload: RustBuffer.ByValue,uniffiOutReturn: RustBuffer,uniffiCallStatus: UniffiRustCallStatus,) {
            val signer = FfiConverterTypeExternalAccountSignerFfi.handleMap.get(uniffiHandle)
            try {
                // Call the method, write to the return buffer
                val v: String = signer.nip44Decrypt(FfiConverterString.lift(value), FfiConverterString.lift(payload))
                uniffiOutReturn.setValue(FfiConverterString.lower(v))
            } catch (e: Exception) {
                writeError(uniffiCallStatus, e)
            }
        }
    }
    
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        @Throws(InternalException::class)
        override fun callback(handle: Long) {
            // This drops the map's reference to the signer. A later callback with the same handle
            // would fail at handleMap.get.
            FfiConverterTypeExternalAccountSignerFfi.handleMap.remove(handle)
        }
    }
}
