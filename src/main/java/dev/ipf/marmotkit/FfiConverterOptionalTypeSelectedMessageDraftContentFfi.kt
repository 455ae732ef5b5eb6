/*
 * Converts SelectedMessageDraftContentFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Wraps FfiConverterTypeSelectedMessageDraftContentFfi so that SelectedMessageDraftContentFfi? can
 * be passed, with read, allocationSize and write all keyed on the same leading tag byte.
 */
public object FfiConverterOptionalTypeSelectedMessageDraftContentFfi : FfiConverterRustBuffer<SelectedMessageDraftContentFfi?> {
    override fun read(buf: ByteBuffer): SelectedMessageDraftContentFfi? {
        // Zero means no content and stops here; any other value, not only 1, is read as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSelectedMessageDraftContentFfi.read(buf)
    }

    override fun allocationSize(value: SelectedMessageDraftContentFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // So a 50-byte value needs 51 bytes.
            return 1UL + FfiConverterTypeSelectedMessageDraftContentFfi.allocationSize(value)
        }
    }

    override fun write(value: SelectedMessageDraftContentFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSelectedMessageDraftContentFfi.write(value, buf)
        }
    }
}
