/*
 * Serializes a NativeStartupSnapshotFfi as the enabled flag, then two observation sequences
 * (active, then events), then the droppedEvents and droppedScopes counters. Each observation
 * inside the sequences uses the observation converter, so that layout is nested here unchanged.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeNativeStartupSnapshotFfi : FfiConverterRustBuffer<NativeStartupSnapshotFfi> {
    override fun read(buf: ByteBuffer): NativeStartupSnapshotFfi = NativeStartupSnapshotFfi(
        FfiConverterBoolean.read(buf),
        FfiConverterSequenceTypeNativeStartupObservationFfi.read(buf),
        FfiConverterSequenceTypeNativeStartupObservationFfi.read(buf),
        FfiConverterULong.read(buf),
        FfiConverterULong.read(buf),
    )

    /**
     * The total must match the bytes write produces, so that the buffer handed to write is large
     * enough.
     */
    override fun allocationSize(value: NativeStartupSnapshotFfi) = (
            FfiConverterBoolean.allocationSize(value.enabled) +
            FfiConverterSequenceTypeNativeStartupObservationFfi.allocationSize(value.active) +
            FfiConverterSequenceTypeNativeStartupObservationFfi.allocationSize(value.events) +
            FfiConverterULong.allocationSize(value.droppedEvents) +
            FfiConverterULong.allocationSize(value.droppedScopes)
    )

    override fun write(value: NativeStartupSnapshotFfi, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.enabled, buf)
        FfiConverterSequenceTypeNativeStartupObservationFfi.write(value.active, buf)
        FfiConverterSequenceTypeNativeStartupObservationFfi.write(value.events, buf)
        FfiConverterULong.write(value.droppedEvents, buf)
        FfiConverterULong.write(value.droppedScopes, buf)
    }
}
