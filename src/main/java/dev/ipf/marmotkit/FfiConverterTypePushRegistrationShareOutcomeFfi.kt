/*
 * Serializes PushRegistrationShareOutcomeFfi as a status code followed by four unsigned group
 * counters: attempted, succeeded, failed and pending. read builds the object by position, so the
 * status and the four counters must be consumed in exactly the order write emits them.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypePushRegistrationShareOutcomeFfi: FfiConverterRustBuffer<PushRegistrationShareOutcomeFfi> {
    override fun read(buf: ByteBuffer): PushRegistrationShareOutcomeFfi {
        // The four UInt reads look alike on the wire, so swapping two of them would silently swap
        // the counters instead of failing.
        return PushRegistrationShareOutcomeFfi(
            FfiConverterTypePushRegistrationShareStatusFfi.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: PushRegistrationShareOutcomeFfi): ULong {
            return (
                FfiConverterTypePushRegistrationShareStatusFfi.allocationSize(value.status) +
                    FfiConverterUInt.allocationSize(value.attemptedGroups) +
                    FfiConverterUInt.allocationSize(value.succeededGroups) +
                    FfiConverterUInt.allocationSize(value.failedGroups) +
                    FfiConverterUInt.allocationSize(value.pendingGroups)
            )
    }

    override fun write(value: PushRegistrationShareOutcomeFfi, buf: ByteBuffer) {
            FfiConverterTypePushRegistrationShareStatusFfi.write(value.status, buf)
            FfiConverterUInt.write(value.attemptedGroups, buf)
            FfiConverterUInt.write(value.succeededGroups, buf)
            FfiConverterUInt.write(value.failedGroups, buf)
            FfiConverterUInt.write(value.pendingGroups, buf)
    }
}
