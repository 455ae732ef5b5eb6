/*
 * Encodes AppGroupMemberIdsFfi as a group id string followed by two string lists, member ids and
 * then admin ids, and decodes them in that order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAppGroupMemberIdsFfi : FfiConverterRustBuffer<AppGroupMemberIdsFfi> {
    override fun read(buf: ByteBuffer): AppGroupMemberIdsFfi {
        return AppGroupMemberIdsFfi(
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: AppGroupMemberIdsFfi): ULong = (
            FfiConverterString.allocationSize(value.`groupIdHex`) + FfiConverterSequenceString.allocationSize(value.`memberIdsHex`) + FfiConverterSequenceString.allocationSize(value.`adminIdsHex`)
    ).toULong()

    /**
     * Both lists have the same type, so swapping memberIdsHex and adminIdsHex here without the
     * same change in read would turn admins into members and raise no error.
     */
    override fun write(value: AppGroupMemberIdsFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.`groupIdHex`, buf)
        FfiConverterSequenceString.write(value.`memberIdsHex`, buf)
        FfiConverterSequenceString.write(value.`adminIdsHex`, buf)
    }
}
