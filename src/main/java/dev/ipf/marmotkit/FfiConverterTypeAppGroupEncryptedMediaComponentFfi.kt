/*
 * Serializes AppGroupEncryptedMediaComponentFfi as a UInt componentId, two strings, a required
 * flag, an optional EncryptedMediaVersionFfi, a string list and a list of AppBlobEndpointFfi.
 * Nested, optional and list fields are passed to their own converters. The byte layout therefore
 * depends on those converters as well as on the field order that read, allocationSize and write
 * share.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeAppGroupEncryptedMediaComponentFfi : FfiConverterRustBuffer<AppGroupEncryptedMediaComponentFfi> {
    override fun read(buf: ByteBuffer): AppGroupEncryptedMediaComponentFfi {
        // Fields are read by position; mediaFormat follows the optional version, so a version read
        // with the wrong length would throw off every field after it.
        return AppGroupEncryptedMediaComponentFfi(
            FfiConverterUInt.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeEncryptedMediaVersionFfi.read(buf),
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterSequenceTypeAppBlobEndpointFfi.read(buf),
        )
    }

    /**
     * Totals the encoded size of every field, with the two lists adding whatever their sequence
     * converters compute from their current contents.
     */
    override fun allocationSize(value: AppGroupEncryptedMediaComponentFfi): ULong = (
            FfiConverterUInt.allocationSize(value.`componentId`) + FfiConverterString.allocationSize(value.`component`) + FfiConverterBoolean.allocationSize(value.`required`) + FfiConverterOptionalTypeEncryptedMediaVersionFfi.allocationSize(value.`version`) + FfiConverterString.allocationSize(value.`mediaFormat`) + FfiConverterSequenceString.allocationSize(value.`allowedLocatorKinds`) + FfiConverterSequenceTypeAppBlobEndpointFfi.allocationSize(value.`defaultBlobEndpoints`)
    ).toULong()

    override fun write(value: AppGroupEncryptedMediaComponentFfi, buf: ByteBuffer) {
        FfiConverterUInt.write(value.`componentId`, buf)
        FfiConverterString.write(value.`component`, buf)
        FfiConverterBoolean.write(value.`required`, buf)
        FfiConverterOptionalTypeEncryptedMediaVersionFfi.write(value.`version`, buf)
        FfiConverterString.write(value.`mediaFormat`, buf)
        FfiConverterSequenceString.write(value.`allowedLocatorKinds`, buf)
        FfiConverterSequenceTypeAppBlobEndpointFfi.write(value.`defaultBlobEndpoints`, buf)
    }
}
