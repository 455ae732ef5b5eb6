/*
 * Reads a media attachment reference back from its imeta tag (the inverse of
 * Marmot.buildMediaImetaTag); sourceEpoch is the epoch of the message that carried the tag.
 */
package dev.ipf.marmotkit

fun parseMediaImetaTag(`tag`: List<String>, `sourceEpoch`: ULong): MediaAttachmentReferenceFfi =
    FfiConverterTypeMediaAttachmentReferenceFfi.lift(
        uniffiRustCallWithError(MarmotKitException) { status ->
            UniffiLib.INSTANCE.uniffi_marmot_uniffi_fn_func_parse_media_imeta_tag(
                FfiConverterSequenceString.lower(`tag`), FfiConverterULong.lower(`sourceEpoch`), status
            )
        }
    )
