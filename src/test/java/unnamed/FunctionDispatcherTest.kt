/*
 * Checks two decoders. One is ReadableMapBuffer's toString, fed a hand-built little-endian buffer.
 * The other is FunctionDispatcher index 15, which lifts a list of relay liveness records from the
 * buffer that the matching lower converter produced.
 */
package unnamed

import com.facebook.react.common.mapbuffer.ReadableMapBuffer
import dev.ipf.marmotkit.FfiConverterOptionalSequenceTypeRelayLivenessFfi
import dev.ipf.marmotkit.RelayLivenessFfi
import dev.ipf.marmotkit.RelayStatusFfi
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Test

class FunctionDispatcherTest {
    /**
     * Writes one fixed-size bucket after the header: the key as a short, the entry type's ordinal
     * as a short, then two ints whose meaning depends on the type.
     */
    private fun ByteBuffer.bucket(index: Int, key: Int, type: EntryType, value: Int, extra: Int) {
        val at = ReadableMapBuffer.HEADER_SIZE + ReadableMapBuffer.BUCKET_SIZE * index
        putShort(at, key.toShort()).putShort(at + 2, type.ordinal.toShort()).putInt(at + 4, value).putInt(at + 8, extra)
    }

    @Test
    fun rendersMapBufferEntriesAsKeyEqualsValue() {
        val buffer = ByteBuffer.allocate(80).order(ByteOrder.LITTLE_ENDIAN)
        // The header's count of 4 buckets sits at offset 2.
        buffer.putShort(2, 4)
        buffer.bucket(0, 1, EntryType.INT, 5, 0)
        // For strings and int buffers, the value int is an offset into the dynamic area after the
        // buckets: the string starts at 0, and the int array starts at 6 and is 12 bytes long.
        buffer.bucket(1, 2, EntryType.STRING, 0, 0)
        // Key 65535 checks that the key short is read as unsigned, not as -1.
        buffer.bucket(2, 65535, EntryType.INT_BUFFER, 6, 12)
        buffer.bucket(3, 4, EntryType.BOOL, 1, 0)
        val dynamic = ReadableMapBuffer.HEADER_SIZE + ReadableMapBuffer.BUCKET_SIZE * 4
        // The string is stored as a 4-byte length of 2 followed by its two bytes, which puts the
        // int array at offset 6.
        buffer.putInt(dynamic, 2).put(dynamic + 4, 'h'.code.toByte()).put(dynamic + 5, 'i'.code.toByte())
        buffer.putInt(dynamic + 6, 1).putInt(dynamic + 10, 2).putInt(dynamic + 14, 3)
        // Entries print in bucket order, with strings quoted and int buffers shown as lists.
        assertEquals("{1=5,2=\"hi\",65535=[1, 2, 3],4=true}", ReadableMapBuffer(buffer).toString())
    }

    @Test
    fun liftsASubscriptionUpdateOutOfItsBuffer() {
        val liveness = listOf(RelayLivenessFfi("wss://relay.example", RelayStatusFfi.CONNECTED, 7uL, "timeout"))
        // Lowering and then lifting through dispatcher 15 must give back an equal list.
        assertEquals(liveness, FunctionDispatcher(15).invoke(FfiConverterOptionalSequenceTypeRelayLivenessFfi.lower(liveness)))
    }
}
