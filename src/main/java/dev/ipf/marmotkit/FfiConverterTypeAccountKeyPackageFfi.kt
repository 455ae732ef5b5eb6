/*
 * Serializes a key package record as ten positional fields: an optional account reference, four
 * strings, two unsigned longs, a list of relay strings and two booleans. read feeds the
 * constructor in that order. The constructor's parameter order, read, write and allocationSize
 * must therefore all agree.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAccountKeyPackageFfi: FfiConverterRustBuffer<AccountKeyPackageFfi> {
    override fun read(buf: ByteBuffer): AccountKeyPackageFfi {
        // Each read consumes bytes from the buffer in turn. An extra or missing read shifts every
        // later field and usually breaks decoding of the rest.
        return AccountKeyPackageFfi(
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The size is summed field by field, so adding a field means adding it here as well as in read
     * and write.
     */
    override fun allocationSize(value: AccountKeyPackageFfi) = (
            FfiConverterOptionalString.allocationSize(value.`accountRef`) +
            FfiConverterString.allocationSize(value.`accountIdHex`) +
            FfiConverterString.allocationSize(value.`keyPackageId`) +
            FfiConverterString.allocationSize(value.`keyPackageRefHex`) +
            FfiConverterString.allocationSize(value.`eventIdHex`) +
            FfiConverterULong.allocationSize(value.`publishedAt`) +
            FfiConverterULong.allocationSize(value.`keyPackageBytes`) +
            FfiConverterSequenceString.allocationSize(value.`sourceRelays`) +
            FfiConverterBoolean.allocationSize(value.`local`) +
            FfiConverterBoolean.allocationSize(value.`relay`)
    )

    override fun write(value: AccountKeyPackageFfi, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`accountRef`, buf)
        FfiConverterString.write(value.`accountIdHex`, buf)
        FfiConverterString.write(value.`keyPackageId`, buf)
        FfiConverterString.write(value.`keyPackageRefHex`, buf)
        FfiConverterString.write(value.`eventIdHex`, buf)
        // publishedAt and keyPackageBytes have the same type. Swapping these two lines would still
        // decode without error but exchange their values.
        FfiConverterULong.write(value.`publishedAt`, buf)
        FfiConverterULong.write(value.`keyPackageBytes`, buf)
        FfiConverterSequenceString.write(value.`sourceRelays`, buf)
        // The two booleans are also adjacent and of one type, so their order must match read
        // exactly or local and relay trade places unnoticed.
        FfiConverterBoolean.write(value.`local`, buf)
        FfiConverterBoolean.write(value.`relay`, buf)
    }
}
