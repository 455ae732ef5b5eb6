/*
 * Converts ChatHistoryImportFfi as its group id hex string followed by the import state, whose tag
 * and payload are laid out by FfiConverterTypeChatHistoryImportStateFfi. read and write must go
 * through these two fields in the same order.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer

public object FfiConverterTypeChatHistoryImportFfi: FfiConverterRustBuffer<ChatHistoryImportFfi> {
    override fun read(buf: ByteBuffer): ChatHistoryImportFfi {
        return ChatHistoryImportFfi(
            FfiConverterString.read(buf),
            FfiConverterTypeChatHistoryImportStateFfi.read(buf),
        )
    }

    override fun allocationSize(value: ChatHistoryImportFfi) = (
            FfiConverterString.allocationSize(value.groupIdHex) +
            FfiConverterTypeChatHistoryImportStateFfi.allocationSize(value.state)
    )

    override fun write(value: ChatHistoryImportFfi, buf: ByteBuffer) {
            FfiConverterString.write(value.groupIdHex, buf)
            FfiConverterTypeChatHistoryImportStateFfi.write(value.state, buf)
    }
}
