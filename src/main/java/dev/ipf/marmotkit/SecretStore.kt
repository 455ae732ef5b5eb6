/*
 * Declares the operations on stored secret keys, each one addressed by a label, by a hex account
 * id, or by both. SecretStoreImpl implements it by calling into native code.
 */
package dev.ipf.marmotkit

interface SecretStore {
    fun `writeSecret`(`label`: kotlin.String, `accountIdHex`: kotlin.String, `secretKeyHex`: kotlin.String)
    fun `loadSecret`(`label`: kotlin.String, `accountIdHex`: kotlin.String): kotlin.String
    fun `removeSecret`(`label`: kotlin.String, `accountIdHex`: kotlin.String)
    fun `hasSecretForLabel`(`label`: kotlin.String): kotlin.Boolean
    fun `hasSecretForAccountId`(`accountIdHex`: kotlin.String): kotlin.Boolean
    
    companion object
}
