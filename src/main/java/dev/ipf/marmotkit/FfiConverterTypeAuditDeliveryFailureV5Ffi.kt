/*
 * Serializes an audit delivery failure as three fields in a fixed order: kind, optional HTTP
 * status and timestamp, each handled by its own converter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAuditDeliveryFailureV5Ffi: FfiConverterRustBuffer<AuditDeliveryFailureV5Ffi> {
    override fun read(buf: ByteBuffer): AuditDeliveryFailureV5Ffi {
        // Constructor arguments are positional, so these reads must follow the write order below;
        // swapping two reads would misparse every later byte.
        return AuditDeliveryFailureV5Ffi(
            FfiConverterTypeAuditDeliveryFailureKindV5Ffi.read(buf),
            FfiConverterOptionalUShort.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: AuditDeliveryFailureV5Ffi): ULong = (
            FfiConverterTypeAuditDeliveryFailureKindV5Ffi.allocationSize(value.kind) +
            FfiConverterOptionalUShort.allocationSize(value.httpStatus) +
            FfiConverterULong.allocationSize(value.atMs)
    )

    override fun write(value: AuditDeliveryFailureV5Ffi, buf: ByteBuffer) {
        FfiConverterTypeAuditDeliveryFailureKindV5Ffi.write(value.kind, buf)
        FfiConverterOptionalUShort.write(value.httpStatus, buf)
        FfiConverterULong.write(value.atMs, buf)
    }
}
