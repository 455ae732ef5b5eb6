/*
 * Converts a record of a relay that refused a group commit between its Kotlin object and a flat
 * byte form in a ByteBuffer. Each field goes through its own converter. read, allocationSize and
 * write all visit relayUrl, cause and sizeClass in the same order, so any field change must be
 * made in all three.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupCommitRefusedRelayFfi: FfiConverterRustBuffer<GroupCommitRefusedRelayFfi> {
    override fun read(buf: ByteBuffer): GroupCommitRefusedRelayFfi {
        return GroupCommitRefusedRelayFfi(
            FfiConverterString.read(buf),
            FfiConverterTypeGroupCommitRefusalCauseFfi.read(buf),
            FfiConverterOptionalTypeEventSizeClassFfi.read(buf),
        )
    }

    /**
     * The total is the sum of each field's encoded size, which matches the bytes write produces
     * for the same value.
     */
    override fun allocationSize(value: GroupCommitRefusedRelayFfi): ULong = (
            FfiConverterString.allocationSize(value.relayUrl) +
            FfiConverterTypeGroupCommitRefusalCauseFfi.allocationSize(value.cause) +
            FfiConverterOptionalTypeEventSizeClassFfi.allocationSize(value.sizeClass)
    )

    override fun write(value: GroupCommitRefusedRelayFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.relayUrl, buf)
            FfiConverterTypeGroupCommitRefusalCauseFfi.write(value.cause, buf)
            FfiConverterOptionalTypeEventSizeClassFfi.write(value.sizeClass, buf)
    }
}
