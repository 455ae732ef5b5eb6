/*
 * Moves ExternalAccountSignerFfi across the boundary by handle. lower stores the Kotlin object in
 * handleMap and sends the returned handle as a Pointer. lift wraps any incoming pointer in
 * ExternalAccountSignerFfiImpl.
 */
package dev.ipf.marmotkit

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeExternalAccountSignerFfi: FfiConverter<ExternalAccountSignerFfi, Pointer> {
    /**
     * This map is shared by every lower call, including those reached through write, and each of
     * those calls runs insert.
     */
    internal val handleMap = UniffiHandleMap<ExternalAccountSignerFfi>()

    override fun lower(value: ExternalAccountSignerFfi): Pointer = Pointer(handleMap.insert(value))

    override fun lift(value: Pointer): ExternalAccountSignerFfi {
        return ExternalAccountSignerFfiImpl(value)
    }

    override fun read(buf: ByteBuffer): ExternalAccountSignerFfi {
        // The pointer is stored as an 8-byte value.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: ExternalAccountSignerFfi) = 8UL

    override fun write(value: ExternalAccountSignerFfi, buf: ByteBuffer) {
        // The pointer is stored as an 8-byte value.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
