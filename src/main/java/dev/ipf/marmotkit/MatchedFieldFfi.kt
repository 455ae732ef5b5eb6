/*
 * Six fields a match can be reported against, from name through pubkey.
 */
package dev.ipf.marmotkit

enum class MatchedFieldFfi {
    NAME, NIP05, DISPLAY_NAME, ABOUT, NPUB, PUBKEY;
    companion object
}
