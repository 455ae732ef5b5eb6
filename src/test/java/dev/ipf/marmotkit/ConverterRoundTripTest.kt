/*
 * Tests the UniFFI converters and the async call helper on the plain JVM, with no native code
 * involved. Records with optional, sequence and enum fields are written and read back, exact byte
 * layouts are checked, enum tags outside the valid range must fail, and uniffiRustCallAsync is
 * driven through stub poll, complete, free and lift lambdas. The written helper hands over a
 * flipped buffer, which read and bytes() then consume from position 0.
 */
package dev.ipf.marmotkit

import java.nio.ByteBuffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class ConverterRoundTripTest {
    /**
     * The buffer gets exactly allocationSize bytes, so an underestimated size makes write throw
     * BufferOverflowException. flip then sets the limit to the end of the written bytes and the
     * position back to 0, ready for reading.
     */
    private fun <T> written(converter: FfiConverter<T, *>, value: T): ByteBuffer {
        val buf = ByteBuffer.allocate(converter.allocationSize(value).toInt())
        converter.write(value, buf)
        buf.flip()
        return buf
    }

    /**
     * Copies everything from the position up to the limit and moves the position to the end, which
     * drains the buffer.
     */
    private fun ByteBuffer.bytes() = ByteArray(remaining()).also { get(it) }

    @Test
    fun recordWithOptionalSequenceAndEnumFieldsRoundTrips() {
        val row = RelayHealthRowFfi(
            "wss://relay.example", listOf(RelayRoleFfi.INBOX, RelayRoleFfi.READ), RelayHealthStateFfi.entries.last(),
            null, RelayStatusFfi.CONNECTED, 1_700_000_000UL, true,
        )
        val warning = AccountRelayWarningFfi(
            RelayWarningKindFfi.NO_ALLOWED_INBOX_RELAY, RelayWarningSeverityFfi.WARNING,
            listOf("wss://relay.example"), listOf(RelayRepairActionFfi.REMOVE_INBOX_RELAY),
        )
        // Running once with a severity and once with null covers both branches of the optional's
        // flag byte.
        for (severity in listOf(RelayWarningSeverityFfi.WARNING, null)) {
            val health = AccountRelayHealthFfi(RelayListPresenceFfi.PUBLISHED, listOf(row), listOf(warning), severity, false)
            val buf = written(FfiConverterTypeAccountRelayHealthFfi, health)
            assertEquals(health, FfiConverterTypeAccountRelayHealthFfi.read(buf))
            // No bytes are left over, so read consumed exactly what write produced.
            assertFalse(buf.hasRemaining())
        }
    }

    @Test
    fun valuesUseTheUniffiWireLayout() {
        // The expected bytes decode as: kind tag 2, severity tag 1, a list count of 1, a string
        // length of 2 followed by 'a' and 'b', an action count of 1, and action tag 2.
        val warning = AccountRelayWarningFfi(
            RelayWarningKindFfi.NO_ALLOWED_INBOX_RELAY, RelayWarningSeverityFfi.NOTICE,
            listOf("ab"), listOf(RelayRepairActionFfi.REMOVE_INBOX_RELAY),
        )
        // enums as Int index from 1, sequences as Int count, strings inside records with an Int length
        assertArrayEquals(
            byteArrayOf(0, 0, 0, 2, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 2, 'a'.code.toByte(), 'b'.code.toByte(), 0, 0, 0, 1, 0, 0, 0, 2),
            written(FfiConverterTypeAccountRelayWarningFfi, warning).bytes(),
        )
        // optionals as one flag byte, then the value
        assertArrayEquals(byteArrayOf(0), written(FfiConverterOptionalULong, null).bytes())
        // 256 is written as a flag byte of 1 followed by 8 big-endian bytes, of which only the
        // seventh is 1.
        assertArrayEquals(byteArrayOf(1, 0, 0, 0, 0, 0, 0, 1, 0), written(FfiConverterOptionalULong, 256UL).bytes())
    }

    @Test
    fun anEnumTagOutOfRangeFailsTheRead() {
        // Tag 0 and tag size+1 are the two values just outside the 1-based range 1..size.
        for (tag in listOf(0, RelayListPresenceFfi.entries.size + 1)) {
            try {
                // putInt with an absolute index leaves the position at 0, so read starts at the
                // tag.
                FfiConverterTypeRelayListPresenceFfi.read(ByteBuffer.allocate(4).putInt(0, tag))
                fail("tag $tag was read")
            } catch (e: RuntimeException) {
                assertTrue(e.message!!.startsWith("invalid enum value"))
            }
        }
    }

    @Test
    fun asyncCallPollsUntilReadyThenCompletesAndFrees() {
        val freed = mutableListOf<Long>()
        var polls = 0
        val result = kotlinx.coroutines.runBlocking {
            // The future handle 7 reaches both poll and free. Poll answers MAYBE_READY twice and
            // READY on the third call, complete returns 41, and lift adds 1, which gives 42.
            uniffiRustCallAsync(
                7L,
                { future, callback, continuation ->
                    assertEquals(7L, future)
                    polls++
                    callback.callback(continuation, if (polls < 3) UNIFFI_RUST_FUTURE_POLL_MAYBE_READY else UNIFFI_RUST_FUTURE_POLL_READY)
                },
                { _, _ -> 41 },
                { future -> freed.add(future) },
                { it + 1 },
                UniffiNullRustCallStatusErrorHandler,
            )
        }
        assertEquals(42, result)
        assertEquals(3, polls)
        assertEquals(listOf(7L), freed)
        // The continuation map ends empty, so the call leaves no continuation handle behind.
        assertEquals(0, uniffiContinuationHandleMap.size)
    }

    @Test
    fun anAsyncErrorStatusIsThrownAndTheFutureStillFreed() {
        // Here complete sets the status to UNIFFI_CALL_ERROR, and the handler turns that into
        // Refused, which escapes runBlocking.
        class Refused : Exception()
        val freed = mutableListOf<Long>()
        try {
            kotlinx.coroutines.runBlocking {
                uniffiRustCallAsync(
                    9L,
                    { _, callback, continuation -> callback.callback(continuation, UNIFFI_RUST_FUTURE_POLL_READY) },
                    { _, status -> status.code = UNIFFI_CALL_ERROR },
                    { future -> freed.add(future) },
                    { it },
                    object : UniffiRustCallStatusErrorHandler<Refused> {
                        // The error buffer is ignored and Refused is always returned, so the catch
                        // can only be reached through this error path.
                        override fun lift(error_buf: RustBuffer.ByValue) = Refused()
                    },
                )
            }
            fail("the error status was not thrown")
        } catch (e: Refused) {
            // free ran with handle 9 even though the call failed.
            assertEquals(listOf(9L), freed)
        }
    }
}
