/*
 * Converts an anchor outcome as its kind, a four-byte tag, followed by an optional unsigned index,
 * and read, allocationSize and write keep that order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeConversationAnchorOutcomeFfi : FfiConverterRustBuffer<ConversationAnchorOutcomeFfi> {
    override fun read(buf: ByteBuffer): ConversationAnchorOutcomeFfi {
        return ConversationAnchorOutcomeFfi(
            FfiConverterTypeConversationAnchorKindFfi.read(buf),
            FfiConverterOptionalUInt.read(buf),
        )
    }

    override fun allocationSize(value: ConversationAnchorOutcomeFfi) =
        (
            FfiConverterTypeConversationAnchorKindFfi.allocationSize(value.`kind`) +
                FfiConverterOptionalUInt.allocationSize(value.`index`)
        )

    override fun write(
        value: ConversationAnchorOutcomeFfi,
        buf: ByteBuffer,
    ) {
        FfiConverterTypeConversationAnchorKindFfi.write(value.`kind`, buf)
        // Because the index is optional, an outcome with no index still writes its kind, followed
        // by whatever FfiConverterOptionalUInt emits for null.
        FfiConverterOptionalUInt.write(value.`index`, buf)
    }
}
