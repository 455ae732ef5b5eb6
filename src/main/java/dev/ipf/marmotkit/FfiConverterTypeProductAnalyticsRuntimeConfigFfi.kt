/*
 * Converts a ProductAnalyticsRuntimeConfigFfi to and from a ByteBuffer by handing each field to
 * its own converter in a fixed order: eventsEndpoint, appKey, metadata, registry, allowLoopback,
 * operator. The read, allocationSize and write methods must keep that same order, because each
 * field is read from wherever the previous one left the buffer position.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeProductAnalyticsRuntimeConfigFfi: FfiConverterRustBuffer<ProductAnalyticsRuntimeConfigFfi> {
    override fun read(buf: ByteBuffer): ProductAnalyticsRuntimeConfigFfi {
        // Arguments are positional, so they must follow the constructor's parameter order as well
        // as the write order below.
        return ProductAnalyticsRuntimeConfigFfi(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeProductAnalyticsMetadataFfi.read(buf),
            FfiConverterSequenceTypeProductEventSchemaFfi.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The total is only the sum of each field's own encoded size, with nothing added around or
     * between the fields.
     */
    override fun allocationSize(value: ProductAnalyticsRuntimeConfigFfi) = (
            FfiConverterOptionalString.allocationSize(value.eventsEndpoint) +
            FfiConverterOptionalString.allocationSize(value.appKey) +
            FfiConverterTypeProductAnalyticsMetadataFfi.allocationSize(value.metadata) +
            FfiConverterSequenceTypeProductEventSchemaFfi.allocationSize(value.registry) +
            FfiConverterBoolean.allocationSize(value.allowLoopback) +
            FfiConverterString.allocationSize(value.operator)
    )

    override fun write(value: ProductAnalyticsRuntimeConfigFfi, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.eventsEndpoint, buf)
        FfiConverterOptionalString.write(value.appKey, buf)
        FfiConverterTypeProductAnalyticsMetadataFfi.write(value.metadata, buf)
        FfiConverterSequenceTypeProductEventSchemaFfi.write(value.registry, buf)
        FfiConverterBoolean.write(value.allowLoopback, buf)
        FfiConverterString.write(value.operator, buf)
    }
}
