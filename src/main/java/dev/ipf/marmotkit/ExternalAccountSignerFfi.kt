/*
 * A signer that holds an account's key outside the engine (a remote or hardware signer). The app
 * implements it and hands it to the engine, which calls back into it through
 * uniffiCallbackInterfaceExternalAccountSignerFfi; a signer that comes from the native side is
 * an ExternalAccountSignerFfiImpl.
 */
package dev.ipf.marmotkit

public interface ExternalAccountSignerFfi {
    fun `publicKey`(): String

    fun `signEvent`(`unsignedEventJson`: String): String

    fun `nip04Encrypt`(`publicKey`: String, `content`: String): String

    fun `nip04Decrypt`(`publicKey`: String, `encryptedContent`: String): String

    fun `nip44Encrypt`(`publicKey`: String, `content`: String): String

    fun `nip44Decrypt`(`publicKey`: String, `payload`: String): String

    companion object
}
