/*
 * Declares the operations of a NIP-46 remote signer session. Network-bound steps are suspend
 * functions that can throw Nip46ErrorFfi: connect, ping, logout, pairing offer and permission
 * approval. Cancellation, per-request handling, export and state queries return at once.
 * Permissions are approved by version and grant list, the same shape that permissions() and
 * reviewPermissions() return. completeAuth and cancelRequest take a request id, a value that the
 * status snapshot also carries.
 */
package dev.ipf.marmotkit

/**
 * FFI interface of a NIP-46 remote signer session.
 */
interface Nip46SessionFfiInterface {
    
    /**
     * Approve the given permissions.
     */
    @Throws(Nip46ErrorFfi::class)
    suspend fun approvePermissions(`version`: kotlin.UInt, `grants`: List<kotlin.String>)
    
    /**
     * Cancel the current operation.
     */
    fun cancel()
    
    /**
     * Cancel one outbound request.
     */
    fun cancelRequest(`requestId`: kotlin.String)
    
    /**
     * Mark the authorization step of a request as completed.
     */
    fun completeAuth(`requestId`: kotlin.String)
    
    /**
     * Connect using the current signer state.
     */
    @Throws(Nip46ErrorFfi::class)
    suspend fun connect(): kotlin.String
    
    /**
     * Close the connection.
     */
    fun disconnect()
    
    /**
     * Export the signer state.
     */
    fun `export`(): kotlin.String
    
    /**
     * Log out of the signer.
     */
    @Throws(Nip46ErrorFfi::class)
    suspend fun logout()
    
    /**
     * Prepare a pairing offer.
     */
    @Throws(Nip46ErrorFfi::class)
    suspend fun pairingOffer(): kotlin.String
    
    /**
     * Current requested permissions.
     */
    fun permissions(): Nip46PermissionsFfi
    
    /**
     * Ping the signer.
     */
    @Throws(Nip46ErrorFfi::class)
    suspend fun ping()
    
    /**
     * Permissions to review.
     */
    fun reviewPermissions(): Nip46PermissionsFfi
    
    /**
     * Session state as JSON.
     */
    fun stateJson(): kotlin.String
    
    /**
     * Current session status.
     */
    fun status(): Nip46StatusFfi
    
    /**
     * The session URI.
     */
    fun uri(): kotlin.String
    
    /**
     * An empty companion lets extension functions be called on the interface name itself.
     */
    companion object
}
