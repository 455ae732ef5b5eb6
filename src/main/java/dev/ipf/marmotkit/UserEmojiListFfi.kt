/*
 * Mutable record carrying a user's emoji sets across the FFI boundary; null fields mark absent
 * values.
 */
package dev.ipf.marmotkit

data class UserEmojiListFfi (
    var eventIdHex: kotlin.String?, 
    var createdAt: kotlin.ULong?, 
    var ownEmoji: EmojiSetFfi?, 
    var sets: List<EmojiSetFfi>, 
    var missingSetCoordinates: List<kotlin.String>, 
    var complete: kotlin.Boolean
) {
    
    companion object
}
