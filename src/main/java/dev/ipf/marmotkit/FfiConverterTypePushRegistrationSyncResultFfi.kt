/*
 * Serializes PushRegistrationSyncResultFfi as a registration immediately followed by its share
 * outcome, handing each part to its own converter.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypePushRegistrationSyncResultFfi: FfiConverterRustBuffer<PushRegistrationSyncResultFfi> {
    override fun read(buf: ByteBuffer): PushRegistrationSyncResultFfi {
        // No length or marker separates the two parts, so the share outcome starts wherever the
        // registration read stops, and both nested layouts must stay in step.
        return PushRegistrationSyncResultFfi(
            FfiConverterTypePushRegistrationFfi.read(buf),
            FfiConverterTypePushRegistrationShareOutcomeFfi.read(buf),
        )
    }

    override fun allocationSize(value: PushRegistrationSyncResultFfi): ULong {
            return (
                FfiConverterTypePushRegistrationFfi.allocationSize(value.registration) +
                    FfiConverterTypePushRegistrationShareOutcomeFfi.allocationSize(value.share)
            )
    }

    override fun write(value: PushRegistrationSyncResultFfi, buf: ByteBuffer) {
            FfiConverterTypePushRegistrationFfi.write(value.registration, buf)
            FfiConverterTypePushRegistrationShareOutcomeFfi.write(value.share, buf)
    }
}
