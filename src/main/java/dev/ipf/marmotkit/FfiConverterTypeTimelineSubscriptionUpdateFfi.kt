package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineSubscriptionUpdateFfi: FfiConverterRustBuffer<TimelineSubscriptionUpdateFfi> {
    override fun read(buf: ByteBuffer): TimelineSubscriptionUpdateFfi {
        // Any other tag, including 0, matches no variant and throws.
        return when(buf.getInt()) {
            1 -> TimelineSubscriptionUpdateFfi.Page(
                FfiConverterTypeTimelinePageFfi.read(buf),
                )
            2 -> TimelineSubscriptionUpdateFfi.Projection(
                FfiConverterTypeRuntimeProjectionUpdateFfi.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: TimelineSubscriptionUpdateFfi) = when(value) {
        is TimelineSubscriptionUpdateFfi.Page -> (
            4UL +
            FfiConverterTypeTimelinePageFfi.allocationSize(value.page)
        )
        is TimelineSubscriptionUpdateFfi.Projection -> (
            4UL +
            FfiConverterTypeRuntimeProjectionUpdateFfi.allocationSize(value.update)
        )
    }

    override fun write(value: TimelineSubscriptionUpdateFfi, buf: ByteBuffer) {
        when(value) {
            is TimelineSubscriptionUpdateFfi.Page -> {
                buf.putInt(1)
                FfiConverterTypeTimelinePageFfi.write(value.page, buf)
                Unit
            }
            is TimelineSubscriptionUpdateFfi.Projection -> {
                buf.putInt(2)
                FfiConverterTypeRuntimeProjectionUpdateFfi.write(value.update, buf)
                Unit
            }
        }.let { }
    }
}
