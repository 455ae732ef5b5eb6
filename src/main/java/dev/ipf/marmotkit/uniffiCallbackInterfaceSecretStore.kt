/*
 * Lets native code call into a Kotlin SecretStore. Each nested object is one callback: it finds
 * the Kotlin object by the handle it is given, lifts the RustBuffer arguments to Strings, calls
 * the matching method and writes any result into an out-parameter. Exceptions are caught and
 * reported through the call status, so they never unwind across the native boundary. The vtable
 * gathers the callbacks in a fixed order, and register must run before native code can reach any
 * of them. uniffiFree removes a handle from the shared handleMap when the native side releases it.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import com.sun.jna.ptr.ByteByReference

internal object uniffiCallbackInterfaceSecretStore {
    /**
     * Runs when the native side drops its handle. Removing the entry ends the map's reference to
     * the SecretStore, so the same handle no longer resolves in later callbacks.
     */
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeSecretStore.handleMap.remove(handle)
        }
    }

    internal object hasSecretForLabel: UniffiCallbackInterfaceSecretStoreMethod0 {
        override fun callback(`uniffiHandle`: Long,`label`: RustBuffer.ByValue,`uniffiOutReturn`: ByteByReference,uniffiCallStatus: UniffiRustCallStatus,) {
            // Resolves the handle through the map that FfiConverterTypeSecretStore shares with
            // every callback here. The lookup sits before the try block, so it is not covered by
            // the status handling below.
            val uniffiObj = FfiConverterTypeSecretStore.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`hasSecretForLabel`(
                    FfiConverterString.lift(`label`)
            )
            }
            // The Boolean is lowered by FfiConverterBoolean to a byte and stored through the
            // ByteByReference the caller supplied.
            val writeReturn = { v: Boolean ->   uniffiOutReturn.setValue(FfiConverterBoolean.lower(v)) }
            // The cast is safe because this lambda is only invoked in the branch that has already
            // checked e is MarmotKitException.
            val lowerException = { e: kotlin.Exception -> FfiConverterTypeMarmotKitError.lower((e as dev.ipf.marmotkit.MarmotKitException)) }
            // Status 1 carries a MarmotKitError, status 2 an unexpected error message
            try {
                // makeCall runs first and writeReturn only runs if it returns normally, so on an
                // exception the out-parameter is never written and only the status fields change.
                writeReturn(makeCall())
            } catch (e: kotlin.Exception) {
                if (e is MarmotKitException) {
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = lowerException(e)
                } else {
                    uniffiCallStatus.code = 2
                    // toString usually gives the exception class name plus its message, and that
                    // text is lowered into a RustBuffer for the native side.
                    uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
                }
            }
        }
    }

    /**
     * Same flow as hasSecretForLabel, but the String argument is an account id in hex.
     */
    internal object hasSecretForAccountId: UniffiCallbackInterfaceSecretStoreMethod1 {
        override fun callback(`uniffiHandle`: Long,`accountIdHex`: RustBuffer.ByValue,`uniffiOutReturn`: ByteByReference,uniffiCallStatus: UniffiRustCallStatus,) {
            val uniffiObj = FfiConverterTypeSecretStore.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`hasSecretForAccountId`(
                    FfiConverterString.lift(`accountIdHex`)
            )
            }
            val writeReturn = { v: Boolean ->   uniffiOutReturn.setValue(FfiConverterBoolean.lower(v)) }
            val lowerException = { e: kotlin.Exception -> FfiConverterTypeMarmotKitError.lower((e as dev.ipf.marmotkit.MarmotKitException)) }
            try {
                writeReturn(makeCall())
            } catch (e: kotlin.Exception) {
                if (e is MarmotKitException) {
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = lowerException(e)
                } else {
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
                }
            }
        }
    }

    /**
     * Three String arguments are lifted in the order label, account id, secret key, which must
     * match the order of the Kotlin method's parameters.
     */
    internal object writeSecret: UniffiCallbackInterfaceSecretStoreMethod2 {
        override fun callback(`uniffiHandle`: Long,`label`: RustBuffer.ByValue,`accountIdHex`: RustBuffer.ByValue,`secretKeyHex`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            val uniffiObj = FfiConverterTypeSecretStore.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`writeSecret`(
                    FfiConverterString.lift(`label`),
                    FfiConverterString.lift(`accountIdHex`),
                    FfiConverterString.lift(`secretKeyHex`)
            )
            }
            // writeSecret returns Unit, so nothing is written and the Pointer out-parameter is
            // left untouched.
            val writeReturn = { _: Unit -> Unit }
            val lowerException = { e: kotlin.Exception -> FfiConverterTypeMarmotKitError.lower((e as dev.ipf.marmotkit.MarmotKitException)) }
            try {
                writeReturn(makeCall())
            } catch (e: kotlin.Exception) {
                if (e is MarmotKitException) {
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = lowerException(e)
                } else {
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
                }
            }
        }
    }

    /**
     * Here the out-parameter is a RustBuffer, because the result is a String rather than a single
     * byte.
     */
    internal object loadSecret: UniffiCallbackInterfaceSecretStoreMethod3 {
        override fun callback(`uniffiHandle`: Long,`label`: RustBuffer.ByValue,`accountIdHex`: RustBuffer.ByValue,`uniffiOutReturn`: RustBuffer,uniffiCallStatus: UniffiRustCallStatus,) {
            val uniffiObj = FfiConverterTypeSecretStore.handleMap.get(uniffiHandle)
            val makeCall = { ->  uniffiObj.`loadSecret`(
                    FfiConverterString.lift(`label`),
                    FfiConverterString.lift(`accountIdHex`)
            )
            }
            // The returned String is lowered into a new RustBuffer, which is then copied into the
            // caller's out buffer.
            val writeReturn = { v: String -> uniffiOutReturn.setValue(FfiConverterString.lower(v)) }
            val lowerException = { e: kotlin.Exception -> FfiConverterTypeMarmotKitError.lower((e as dev.ipf.marmotkit.MarmotKitException)) }
            try {
                writeReturn(makeCall())
            } catch (e: kotlin.Exception) {
                if (e is MarmotKitException) {
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = lowerException(e)
                } else {
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
                }
            }
        }
    }

    /**
     * Like writeSecret, it returns no value, so only the call status can carry information back.
     */
    internal object removeSecret: UniffiCallbackInterfaceSecretStoreMethod4 {
        override fun callback(`uniffiHandle`: Long,`label`: RustBuffer.ByValue,`accountIdHex`: RustBuffer.ByValue,`uniffiOutReturn`: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            val uniffiObj = FfiConverterTypeSecretStore.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`removeSecret`(
                    FfiConverterString.lift(`label`),
                    FfiConverterString.lift(`accountIdHex`)
            )
            }
            val writeReturn = { _: Unit -> Unit }
            val lowerException = { e: kotlin.Exception -> FfiConverterTypeMarmotKitError.lower((e as dev.ipf.marmotkit.MarmotKitException)) }
            try {
                writeReturn(makeCall())
            } catch (e: kotlin.Exception) {
                if (e is MarmotKitException) {
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = lowerException(e)
                } else {
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
                }
            }
        }
    }

    /**
     * The constructor arguments are positional, so this order must match the field order of
     * UniffiVTableCallbackInterfaceSecretStore.UniffiByValue. The free callback comes last.
     */
    internal var vtable = UniffiVTableCallbackInterfaceSecretStore.UniffiByValue(
        hasSecretForLabel,
        hasSecretForAccountId,
        writeSecret,
        loadSecret,
        removeSecret,
        uniffiFree
    )

    // Registers the vtable with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Passes the whole struct by value to the native init function.
        lib.uniffi_marmot_uniffi_fn_init_callback_vtable_secretstore(vtable)
    }
}
