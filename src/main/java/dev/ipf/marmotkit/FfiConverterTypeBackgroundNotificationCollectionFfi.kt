/*
 * Converts a background notification collection to and from a byte buffer as three fields in a
 * fixed order: a status, a sequence of notification updates, then an optional error string. Each
 * field uses its own converter, so read, allocationSize and write must walk the fields in the same
 * order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeBackgroundNotificationCollectionFfi : FfiConverterRustBuffer<BackgroundNotificationCollectionFfi> {
    override fun read(buf: ByteBuffer): BackgroundNotificationCollectionFfi = BackgroundNotificationCollectionFfi(
            FfiConverterTypeNotificationCollectionStatusFfi.read(buf),
            FfiConverterSequenceTypeNotificationUpdateFfi.read(buf),
            FfiConverterOptionalString.read(buf),
    )

    /**
     * Sums each field's own encoded size, so the total matches exactly what write emits for the
     * same value.
     */
    override fun allocationSize(value: BackgroundNotificationCollectionFfi) = (
            FfiConverterTypeNotificationCollectionStatusFfi.allocationSize(value.`status`) +
            FfiConverterSequenceTypeNotificationUpdateFfi.allocationSize(value.`notifications`) +
            FfiConverterOptionalString.allocationSize(value.`error`)
    )

    override fun write(value: BackgroundNotificationCollectionFfi, buf: ByteBuffer) {
            FfiConverterTypeNotificationCollectionStatusFfi.write(value.`status`, buf)
            FfiConverterSequenceTypeNotificationUpdateFfi.write(value.`notifications`, buf)
            FfiConverterOptionalString.write(value.`error`, buf)
    }
}
