/*
 * Converts AttachmentAcquisitionModeFfi? to and from a presence byte (0 for null, 1 for a value) followed by the value.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

/**
 * Lets an AttachmentAcquisitionModeFfi be absent by adding a marker byte in front of what
 * FfiConverterTypeAttachmentAcquisitionModeFfi writes. Reading consumes the marker and returns
 * null for 0. It treats every other byte value as a present mode and hands the following bytes to
 * the inner converter.
 */
public object FfiConverterOptionalTypeAttachmentAcquisitionModeFfi : FfiConverterRustBuffer<AttachmentAcquisitionModeFfi?> {
    override fun read(buf: ByteBuffer): AttachmentAcquisitionModeFfi? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAttachmentAcquisitionModeFfi.read(buf)
    }

    override fun allocationSize(value: AttachmentAcquisitionModeFfi?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAttachmentAcquisitionModeFfi.allocationSize(value)
        }
    }

    override fun write(value: AttachmentAcquisitionModeFfi?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAttachmentAcquisitionModeFfi.write(value, buf)
        }
    }
}
