/*
 * Encodes ProductAnalyticsMetadataFfi as six strings followed by one Boolean: appVersion,
 * osFamily, osMajorVersion, deviceClass, hostSurface, environment, then isDebug. allocationSize
 * adds the seven encoded sizes, so write fills the buffer exactly. read must take the values back
 * in the same order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeProductAnalyticsMetadataFfi: FfiConverterRustBuffer<ProductAnalyticsMetadataFfi> {
    /**
     * The six strings look alike in the buffer, so only their position tells them apart. Swapping
     * two write calls, or two constructor arguments, would quietly put one field's text into
     * another, for example osFamily into appVersion.
     */
    override fun read(buf: ByteBuffer): ProductAnalyticsMetadataFfi {
        return ProductAnalyticsMetadataFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: ProductAnalyticsMetadataFfi) = (
            FfiConverterString.allocationSize(value.appVersion)
            + FfiConverterString.allocationSize(value.osFamily)
            + FfiConverterString.allocationSize(value.osMajorVersion)
            + FfiConverterString.allocationSize(value.deviceClass)
            + FfiConverterString.allocationSize(value.hostSurface)
            + FfiConverterString.allocationSize(value.environment)
            + FfiConverterBoolean.allocationSize(value.isDebug)
    )

    override fun write(value: ProductAnalyticsMetadataFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.appVersion, buf)
            FfiConverterString.write(value.osFamily, buf)
            FfiConverterString.write(value.osMajorVersion, buf)
            FfiConverterString.write(value.deviceClass, buf)
            FfiConverterString.write(value.hostSurface, buf)
            FfiConverterString.write(value.environment, buf)
            FfiConverterBoolean.write(value.isDebug, buf)
    }
}
