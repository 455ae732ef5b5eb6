/*
 * Serializes an AccountSummaryFfi into a ByteBuffer and back, as two strings followed by five
 * booleans. read, allocationSize and write each walk the same seven fields in the same order, and
 * that shared order is the whole byte layout, since nothing else marks where a field begins. The
 * total from allocationSize gives the space that write then fills.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountSummaryFfi : FfiConverterRustBuffer<AccountSummaryFfi> {
    override fun read(buf: ByteBuffer): AccountSummaryFfi {
        // Constructor arguments are positional, so this read order must match both write below and
        // the parameter order of AccountSummaryFfi.
        return AccountSummaryFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: AccountSummaryFfi): ULong = (
            FfiConverterString.allocationSize(value.`label`) + FfiConverterString.allocationSize(value.`accountIdHex`) + FfiConverterBoolean.allocationSize(value.`localSigning`) + FfiConverterBoolean.allocationSize(value.`externalSigning`) + FfiConverterBoolean.allocationSize(value.`signedOut`) + FfiConverterBoolean.allocationSize(value.`running`) + FfiConverterBoolean.allocationSize(value.`unlinked`)
    ).toULong()

    override fun write(value: AccountSummaryFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.`label`, buf)
        FfiConverterString.write(value.`accountIdHex`, buf)
        FfiConverterBoolean.write(value.`localSigning`, buf)
        FfiConverterBoolean.write(value.`externalSigning`, buf)
        FfiConverterBoolean.write(value.`signedOut`, buf)
        FfiConverterBoolean.write(value.`running`, buf)
        FfiConverterBoolean.write(value.`unlinked`, buf)
    }
}
