/*
 * Converts AuditOtlpConfigV5Ffi to and from its fields in declaration order, each through its own converter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Keeps no state: every call works only on the buffer passed in, so one object serves every value
 * of this record.
 */
public object FfiConverterTypeAuditOtlpConfigV5Ffi : FfiConverterRustBuffer<AuditOtlpConfigV5Ffi> {
    /**
     * Reads a flag, three optional strings and a second flag, handing them to the constructor by
     * position, so this order must match write below.
     */
    override fun read(buf: ByteBuffer) = AuditOtlpConfigV5Ffi(
        FfiConverterBoolean.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterBoolean.read(buf),
    )

    /**
     * Adds one size per field that write emits; a field added to write needs a term here too.
     */
    override fun allocationSize(value: AuditOtlpConfigV5Ffi) = (
            FfiConverterBoolean.allocationSize(value.`enabled`) +
            FfiConverterOptionalString.allocationSize(value.`destination`) +
            FfiConverterOptionalString.allocationSize(value.`endpoint`) +
            FfiConverterOptionalString.allocationSize(value.`authorizationBearerToken`) +
            FfiConverterBoolean.allocationSize(value.`allowLoopbackDev`)
    )

    /**
     * Swapping two of the optional strings would still parse, but each value would land in the
     * wrong field when read back.
     */
    override fun write(value: AuditOtlpConfigV5Ffi, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.`enabled`, buf)
        FfiConverterOptionalString.write(value.`destination`, buf)
        FfiConverterOptionalString.write(value.`endpoint`, buf)
        FfiConverterOptionalString.write(value.`authorizationBearerToken`, buf)
        FfiConverterBoolean.write(value.`allowLoopbackDev`, buf)
    }
}
