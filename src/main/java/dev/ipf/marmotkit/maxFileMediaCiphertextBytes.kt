/*
 * The largest encrypted media file, in bytes, that the engine accepts.
 */
package dev.ipf.marmotkit

fun maxFileMediaCiphertextBytes(): ULong =
    FfiConverterULong.lift(
        uniffiRustCall { status ->
            UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_func_max_file_media_ciphertext_bytes(status)
        }
    )
