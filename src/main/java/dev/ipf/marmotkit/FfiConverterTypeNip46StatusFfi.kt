/*
 * Serializes Nip46StatusFfi field by field: state, optional last error, optional auth URL,
 * optional request id, then the generation as an unsigned long. Each field goes through its own
 * converter. The total size is the sum of those converters' sizes, so it changes with which
 * optionals are present and how long the strings are.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

internal object FfiConverterTypeNip46StatusFfi: FfiConverterRustBuffer<Nip46StatusFfi> {
    override fun read(buf: ByteBuffer): Nip46StatusFfi {
        return Nip46StatusFfi(
            state = FfiConverterTypeNip46StateFfi.read(buf),
            lastError = FfiConverterOptionalTypeNip46ErrorFfi.read(buf),
            authUrl = FfiConverterOptionalString.read(buf),
            requestId = FfiConverterOptionalString.read(buf),
            generation = FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: Nip46StatusFfi) = (
            FfiConverterTypeNip46StateFfi.allocationSize(value.state) +
            FfiConverterOptionalTypeNip46ErrorFfi.allocationSize(value.lastError) +
            FfiConverterOptionalString.allocationSize(value.authUrl) +
            FfiConverterOptionalString.allocationSize(value.requestId) +
            FfiConverterULong.allocationSize(value.generation)
    )

    /**
     * The bytes carry no field names, so this order must match read exactly. If two fields were
     * swapped here, read would misinterpret every following field.
     */
    override fun write(value: Nip46StatusFfi, buf: ByteBuffer) {
            FfiConverterTypeNip46StateFfi.write(value.state, buf)
            FfiConverterOptionalTypeNip46ErrorFfi.write(value.lastError, buf)
            FfiConverterOptionalString.write(value.authUrl, buf)
            FfiConverterOptionalString.write(value.requestId, buf)
            FfiConverterULong.write(value.generation, buf)
    }
}
