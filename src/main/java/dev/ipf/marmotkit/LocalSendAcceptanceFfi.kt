/*
 * Mutable record pairing a client token with a messageIdHex string.
 */
package dev.ipf.marmotkit

data class LocalSendAcceptanceFfi (
    var `clientToken`: kotlin.String,
    var `messageIdHex`: kotlin.String
)
{
    
    companion object
}
