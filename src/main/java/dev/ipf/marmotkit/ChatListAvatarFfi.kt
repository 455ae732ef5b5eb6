/*
 * Holds an avatar's hex-encoded image hash, key, nonce and upload key; only mediaType may be null.
 */
package dev.ipf.marmotkit

data class ChatListAvatarFfi (
    var imageHashHex: String
    , var imageKeyHex: String
    , var imageNonceHex: String
    , var imageUploadKeyHex: String
    , var mediaType: String?
    )  {
    companion object
}
