/*
 * Converts AvatarAssetFfi to and from its fields in declaration order, each through its own converter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Nests two other converters: availability always uses its own encoding, while acquisition goes
 * through an optional wrapper and so may be absent.
 */
public object FfiConverterTypeAvatarAssetFfi : FfiConverterRustBuffer<AvatarAssetFfi> {
    /**
     * Reads target, reference, availability, acquisition and two unsigned counters in that order;
     * an unknown availability tag makes the nested read throw before either counter is read.
     */
    override fun read(buf: ByteBuffer) = AvatarAssetFfi(
        FfiConverterString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterTypeAvatarAvailabilityFfi.read(buf),
        FfiConverterOptionalTypeAvatarAcquisitionStateFfi.read(buf),
        FfiConverterULong.read(buf),
        FfiConverterULong.read(buf),
    )

    /**
     * Availability's term is a constant 4, since its converter writes a fixed-width tag whatever
     * the entry.
     */
    override fun allocationSize(value: AvatarAssetFfi) = (
            FfiConverterString.allocationSize(value.`target`) +
            FfiConverterOptionalString.allocationSize(value.`reference`) +
            FfiConverterTypeAvatarAvailabilityFfi.allocationSize(value.`availability`) +
            FfiConverterOptionalTypeAvatarAcquisitionStateFfi.allocationSize(value.`acquisition`) +
            FfiConverterULong.allocationSize(value.`contentRevision`) +
            FfiConverterULong.allocationSize(value.`byteCount`)
    )

    override fun write(value: AvatarAssetFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.`target`, buf)
        FfiConverterOptionalString.write(value.`reference`, buf)
        FfiConverterTypeAvatarAvailabilityFfi.write(value.`availability`, buf)
        // Acquisition is nullable here, and how absence is encoded is left to the optional
        // converter.
        FfiConverterOptionalTypeAvatarAcquisitionStateFfi.write(value.`acquisition`, buf)
        FfiConverterULong.write(value.`contentRevision`, buf)
        FfiConverterULong.write(value.`byteCount`, buf)
    }
}
