/*
 * Serializes Nip46PermissionsFfi as its unsigned-int version followed by its grants string list.
 * read, write and allocationSize walk the fields in this same order, so reordering one of them
 * without the others misaligns every byte after it.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

internal object FfiConverterTypeNip46PermissionsFfi: FfiConverterRustBuffer<Nip46PermissionsFfi> {
    override fun read(buf: ByteBuffer): Nip46PermissionsFfi {
        return Nip46PermissionsFfi(
            version = FfiConverterUInt.read(buf),
            grants = FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: Nip46PermissionsFfi) = (
            FfiConverterUInt.allocationSize(value.version) +
            FfiConverterSequenceString.allocationSize(value.grants)
    )

    override fun write(value: Nip46PermissionsFfi, buf: ByteBuffer) {
            FfiConverterUInt.write(value.version, buf)
            FfiConverterSequenceString.write(value.grants, buf)
    }
}
