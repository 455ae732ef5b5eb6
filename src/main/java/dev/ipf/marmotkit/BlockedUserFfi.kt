/*
 * Plain record of one blocked user: key, private flag, creation time in ms.
 */
package dev.ipf.marmotkit

data class BlockedUserFfi (
    var `publicKey`: kotlin.String, 
    var `isPrivate`: kotlin.Boolean, 
    var `createdAtMs`: kotlin.Long
)
{
    
    companion object
}
