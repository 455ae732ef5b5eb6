/*
 * Converts a GroupSystemEventFfi, which holds a provenance enum, required systemType and text
 * strings, six optional strings and two optional unsigned 64-bit retention values. Nullable fields
 * are passed straight to the Optional converters, with no null checks here. read, allocationSize
 * and write must keep the same eleven-field order, with provenance first.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeGroupSystemEventFfi: FfiConverterRustBuffer<GroupSystemEventFfi> {
    override fun read(buf: ByteBuffer): GroupSystemEventFfi {
        // Six of these calls are FfiConverterOptionalString.read, and only position decides which
        // of actorDisplayName, subjectDisplayName, actorAccountIdHex, subjectAccountIdHex, name
        // and oldName each one fills. The two required strings sit between the display names and
        // the account ids.
        return GroupSystemEventFfi(
            FfiConverterTypeGroupSystemEventProvenanceFfi.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    override fun allocationSize(value: GroupSystemEventFfi) = (
            FfiConverterTypeGroupSystemEventProvenanceFfi.allocationSize(value.provenance) +
            FfiConverterOptionalString.allocationSize(value.actorDisplayName) +
            FfiConverterOptionalString.allocationSize(value.subjectDisplayName) +
            FfiConverterString.allocationSize(value.systemType) +
            FfiConverterString.allocationSize(value.text) +
            FfiConverterOptionalString.allocationSize(value.actorAccountIdHex) +
            FfiConverterOptionalString.allocationSize(value.subjectAccountIdHex) +
            FfiConverterOptionalString.allocationSize(value.name) +
            FfiConverterOptionalString.allocationSize(value.oldName) +
            FfiConverterOptionalULong.allocationSize(value.oldRetentionSeconds) +
            FfiConverterOptionalULong.allocationSize(value.newRetentionSeconds)
    )

    /**
     * oldRetentionSeconds is written before newRetentionSeconds to match the read order, since the
     * two share a type.
     */
    override fun write(value: GroupSystemEventFfi, buf: ByteBuffer) {
        FfiConverterTypeGroupSystemEventProvenanceFfi.write(value.provenance, buf)
        FfiConverterOptionalString.write(value.actorDisplayName, buf)
        FfiConverterOptionalString.write(value.subjectDisplayName, buf)
        FfiConverterString.write(value.systemType, buf)
        FfiConverterString.write(value.text, buf)
        FfiConverterOptionalString.write(value.actorAccountIdHex, buf)
        FfiConverterOptionalString.write(value.subjectAccountIdHex, buf)
        FfiConverterOptionalString.write(value.name, buf)
        FfiConverterOptionalString.write(value.oldName, buf)
        FfiConverterOptionalULong.write(value.oldRetentionSeconds, buf)
        FfiConverterOptionalULong.write(value.newRetentionSeconds, buf)
    }
}
