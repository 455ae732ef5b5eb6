/*
 * Encodes a blocker record as its hex account ID string followed by its block enum. Decoding reads
 * the two fields in the same order and passes them to the constructor by position.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountDevicesBlockerFfi: FfiConverterRustBuffer<AccountDevicesBlockerFfi> {
    override fun read(buf: ByteBuffer): AccountDevicesBlockerFfi {
        return AccountDevicesBlockerFfi(
            FfiConverterString.read(buf),
            FfiConverterTypeAccountDevicesBlockFfi.read(buf),
        )
    }

    /**
     * The total is the string's encoded size plus the fixed 4 bytes that the block converter
     * reports for the enum.
     */
    override fun allocationSize(value: AccountDevicesBlockerFfi) = (
            FfiConverterString.allocationSize(value.`accountIdHex`) +
            FfiConverterTypeAccountDevicesBlockFfi.allocationSize(value.`block`)
    )

    override fun write(value: AccountDevicesBlockerFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.`accountIdHex`, buf)
        FfiConverterTypeAccountDevicesBlockFfi.write(value.`block`, buf)
    }
}
