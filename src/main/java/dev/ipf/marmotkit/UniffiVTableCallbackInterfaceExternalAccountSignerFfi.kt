/*
 * Describes, for JNA, a native table of callbacks for an external account signer: public key,
 * event signing, NIP-04 and NIP-44 encryption and decryption, and a free hook. Native code reaches
 * the Kotlin implementation through these entries, and uniffiSetValue fills a table from a
 * by-value copy.
 */
package dev.ipf.marmotkit

import com.sun.jna.Structure

/**
 * JNA places fields by this list, so it must match the native struct exactly; a wrong order
 * misaligns every later callback.
 */
@Structure.FieldOrder("publicKey", "signEvent", "nip04Encrypt", "nip04Decrypt", "nip44Encrypt", "nip44Decrypt", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceExternalAccountSignerFfi(
    @JvmField var publicKey: UniffiCallbackInterfaceExternalAccountSignerFfiMethod0? = null,
    @JvmField var signEvent: UniffiCallbackInterfaceExternalAccountSignerFfiMethod1? = null,
    @JvmField var nip04Encrypt: UniffiCallbackInterfaceExternalAccountSignerFfiMethod2? = null,
    @JvmField var nip04Decrypt: UniffiCallbackInterfaceExternalAccountSignerFfiMethod3? = null,
    @JvmField var nip44Encrypt: UniffiCallbackInterfaceExternalAccountSignerFfiMethod4? = null,
    @JvmField var nip44Decrypt: UniffiCallbackInterfaceExternalAccountSignerFfiMethod5? = null,
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    /**
     * Copies all seven callback references into this table's Java fields, so a new field must also
     * be copied here.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceExternalAccountSignerFfi) {
        publicKey = other.publicKey
        signEvent = other.signEvent
        nip04Encrypt = other.nip04Encrypt
        nip04Decrypt = other.nip04Decrypt
        nip44Encrypt = other.nip44Encrypt
        nip44Decrypt = other.nip44Decrypt
        uniffiFree = other.uniffiFree
    }

    /**
     * Structure.ByValue makes JNA pass the table as a struct copy rather than a pointer; all-null
     * defaults still yield a no-argument constructor.
     */
    class UniffiByValue(
        publicKey: UniffiCallbackInterfaceExternalAccountSignerFfiMethod0? = null,
        signEvent: UniffiCallbackInterfaceExternalAccountSignerFfiMethod1? = null,
        nip04Encrypt: UniffiCallbackInterfaceExternalAccountSignerFfiMethod2? = null,
        nip04Decrypt: UniffiCallbackInterfaceExternalAccountSignerFfiMethod3? = null,
        nip44Encrypt: UniffiCallbackInterfaceExternalAccountSignerFfiMethod4? = null,
        nip44Decrypt: UniffiCallbackInterfaceExternalAccountSignerFfiMethod5? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceExternalAccountSignerFfi(
        publicKey,
        signEvent,
        nip04Encrypt,
        nip04Decrypt,
        nip44Encrypt,
        nip44Decrypt,
        uniffiFree,
    ),
        Structure.ByValue
}
