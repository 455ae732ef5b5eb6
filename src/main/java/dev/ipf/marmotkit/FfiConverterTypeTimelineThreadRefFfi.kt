package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeTimelineThreadRefFfi: FfiConverterRustBuffer<TimelineThreadRefFfi> {
    override fun read(buf: ByteBuffer): TimelineThreadRefFfi {
        return TimelineThreadRefFfi(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: TimelineThreadRefFfi) = (
            FfiConverterString.allocationSize(value.rootMessageIdHex) +
            FfiConverterString.allocationSize(value.parentMessageIdHex)
    )

    /**
     * If this order differed from read, root and parent would be swapped without any error.
     */
    override fun write(value: TimelineThreadRefFfi, buf: ByteBuffer) {
        FfiConverterString.write(value.rootMessageIdHex, buf)
        FfiConverterString.write(value.parentMessageIdHex, buf)
    }
}
