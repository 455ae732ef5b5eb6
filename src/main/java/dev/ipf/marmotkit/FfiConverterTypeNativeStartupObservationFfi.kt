/*
 * Encodes a NativeStartupObservationFfi as seven fields laid end to end: token, stage, elapsedMs,
 * stageElapsedMs, optional migrationVersion, migrationsCompleted and outcome. The read arguments,
 * the size sum and the write calls must list the fields identically, since the buffer carries no
 * field markers.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeNativeStartupObservationFfi : FfiConverterRustBuffer<NativeStartupObservationFfi> {
    /**
     * Constructor arguments are positional, so each read must sit in the same slot as the matching
     * parameter, and the three ULong reads must not be swapped.
     */
    override fun read(buf: ByteBuffer): NativeStartupObservationFfi = NativeStartupObservationFfi(
        FfiConverterULong.read(buf),
        FfiConverterTypeNativeStartupStageFfi.read(buf),
        FfiConverterULong.read(buf),
        FfiConverterULong.read(buf),
        FfiConverterOptionalUInt.read(buf),
        FfiConverterUInt.read(buf),
        FfiConverterTypeNativeStartupOutcomeFfi.read(buf),
    )

    override fun allocationSize(value: NativeStartupObservationFfi) = (
            FfiConverterULong.allocationSize(value.token) +
            FfiConverterTypeNativeStartupStageFfi.allocationSize(value.stage) +
            FfiConverterULong.allocationSize(value.elapsedMs) +
            FfiConverterULong.allocationSize(value.stageElapsedMs) +
            FfiConverterOptionalUInt.allocationSize(value.migrationVersion) +
            FfiConverterUInt.allocationSize(value.migrationsCompleted) +
            FfiConverterTypeNativeStartupOutcomeFfi.allocationSize(value.outcome)
    )

    override fun write(value: NativeStartupObservationFfi, buf: ByteBuffer) {
        FfiConverterULong.write(value.token, buf)
        FfiConverterTypeNativeStartupStageFfi.write(value.stage, buf)
        FfiConverterULong.write(value.elapsedMs, buf)
        FfiConverterULong.write(value.stageElapsedMs, buf)
        // The size of this optional field depends on whether migrationVersion is null, so
        // allocationSize must be computed from the same value that is written.
        FfiConverterOptionalUInt.write(value.migrationVersion, buf)
        FfiConverterUInt.write(value.migrationsCompleted, buf)
        FfiConverterTypeNativeStartupOutcomeFfi.write(value.outcome, buf)
    }
}
