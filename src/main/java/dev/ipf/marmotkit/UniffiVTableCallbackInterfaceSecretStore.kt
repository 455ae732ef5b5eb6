/*
 * Declares the JNA layout of a native table of callbacks for a secret store: checks by label or
 * account id, write, load, remove, and a free hook. A by-value subclass carries the table across
 * the native boundary, and uniffiSetValue copies its entries into another instance.
 */
package dev.ipf.marmotkit

import com.sun.jna.Structure

/**
 * The names and order here must match the native struct, since JNA lays out fields by this list.
 */
@Structure.FieldOrder("hasSecretForLabel", "hasSecretForAccountId", "writeSecret", "loadSecret", "removeSecret", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceSecretStore(
    @JvmField var hasSecretForLabel: UniffiCallbackInterfaceSecretStoreMethod0? = null,
    @JvmField var hasSecretForAccountId: UniffiCallbackInterfaceSecretStoreMethod1? = null,
    @JvmField var writeSecret: UniffiCallbackInterfaceSecretStoreMethod2? = null,
    @JvmField var loadSecret: UniffiCallbackInterfaceSecretStoreMethod3? = null,
    @JvmField var removeSecret: UniffiCallbackInterfaceSecretStoreMethod4? = null,
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    /**
     * Overwrites every callback field with the other table's reference, so both tables share the
     * same callbacks.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSecretStore) {
        hasSecretForLabel = other.hasSecretForLabel
        hasSecretForAccountId = other.hasSecretForAccountId
        writeSecret = other.writeSecret
        loadSecret = other.loadSecret
        removeSecret = other.removeSecret
        uniffiFree = other.uniffiFree
    }

    /**
     * This is the by-value form JNA uses when the struct itself, not a pointer, crosses the
     * boundary.
     */
    class UniffiByValue(
        hasSecretForLabel: UniffiCallbackInterfaceSecretStoreMethod0? = null,
        hasSecretForAccountId: UniffiCallbackInterfaceSecretStoreMethod1? = null,
        writeSecret: UniffiCallbackInterfaceSecretStoreMethod2? = null,
        loadSecret: UniffiCallbackInterfaceSecretStoreMethod3? = null,
        removeSecret: UniffiCallbackInterfaceSecretStoreMethod4? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceSecretStore(
        hasSecretForLabel,
        hasSecretForAccountId,
        writeSecret,
        loadSecret,
        removeSecret,
        uniffiFree,
    ),
        Structure.ByValue
}
