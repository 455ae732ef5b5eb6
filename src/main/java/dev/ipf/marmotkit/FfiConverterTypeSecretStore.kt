/*
 * Passes SecretStore objects across the FFI as handles. lower stores the object in handleMap and
 * uses the returned handle as a Pointer, while lift wraps an incoming pointer in a new
 * SecretStoreImpl.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer

import java.nio.ByteBuffer

internal object FfiConverterTypeSecretStore: FfiConverter<SecretStore, Pointer> {
    internal val handleMap = UniffiHandleMap<SecretStore>()

    override fun lower(value: SecretStore): Pointer = Pointer(handleMap.insert(value))

    override fun lift(value: Pointer): SecretStore {
        return SecretStoreImpl(value)
    }

    override fun read(buf: ByteBuffer): SecretStore {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun write(value: SecretStore, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }

    override fun allocationSize(value: SecretStore) = 8UL
}
