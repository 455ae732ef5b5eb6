/*
 * Whether eventJson is a public Nostr event whose id and signature check out.
 */
package dev.ipf.marmotkit

fun verifyPublicNostrEventJson(`eventJson`: String): Boolean =
    FfiConverterBoolean.lift(
        uniffiRustCall { status ->
            UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_func_verify_public_nostr_event_json(
                FfiConverterString.lower(`eventJson`), status
            )
        }
    )
