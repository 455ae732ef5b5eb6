/*
 * Converts an AppGroupMemberRecordFfi to and from a flat byte buffer by handing each field to its
 * own converter in one fixed order: member id, optional account, local flag, then device count.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAppGroupMemberRecordFfi: FfiConverterRustBuffer<AppGroupMemberRecordFfi> {
    /**
     * Each read advances the buffer position one field at a time, so this sequence must stay
     * identical to the one in write, or every later field is decoded from the wrong bytes.
     */
    override fun read(buf: ByteBuffer): AppGroupMemberRecordFfi {
        return AppGroupMemberRecordFfi(
            memberIdHex = FfiConverterString.read(buf),
            account = FfiConverterOptionalString.read(buf),
            local = FfiConverterBoolean.read(buf),
            deviceCount = FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: AppGroupMemberRecordFfi) = (
            FfiConverterString.allocationSize(value.memberIdHex) +
            FfiConverterOptionalString.allocationSize(value.account) +
            FfiConverterBoolean.allocationSize(value.local) +
            FfiConverterUInt.allocationSize(value.deviceCount)
    )

    override fun write(value: AppGroupMemberRecordFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.memberIdHex, buf)
            FfiConverterOptionalString.write(value.account, buf)
            FfiConverterBoolean.write(value.local, buf)
            FfiConverterUInt.write(value.deviceCount, buf)
    }
}
