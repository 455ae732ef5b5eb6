/*
 * Exercises small helpers: ProtocolParser's mapping from identifiers to okhttp Protocol values,
 * FrozenList's immutable list and its two-way iterator, ComparatorOrdering's delegation to a
 * wrapped Comparator, EndianDataOutputStream's byte order, and DirectExecutorService's synchronous
 * execution. Each test stands alone and checks both normal results and the exact exception or
 * message on bad input.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Comparator;
import java.util.ListIterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import okhttp3.Protocol;

import org.junit.Test;

public class SmallLibraryClassesTest {
    @Test
    public void protocolParserMapsIdentifiersAndRejectsOthers() {
        assertSame(Protocol.HTTP_1_1, ProtocolParser.parse("http/1.1"));
        assertSame(Protocol.HTTP_2, ProtocolParser.parse("h2"));
        assertSame(Protocol.H2_PRIOR_KNOWLEDGE, ProtocolParser.parse("h2_prior_knowledge"));
        assertSame(Protocol.QUIC, ProtocolParser.parse("quic"));
        // Matching is case-sensitive: the uppercase form is refused, and the message quotes the
        // input as given.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> ProtocolParser.parse("HTTP/1.1"));
        assertEquals("Unexpected protocol: HTTP/1.1", e.getMessage());
    }

    @Test
    public void frozenListIteratorWalksBothWaysAndRejectsBadStart() {
        FrozenList list = FrozenList.copyOf(Arrays.asList("a", "b", "c"));
        // The iterator starts before index 1, so its first next() returns "b", yet previous()
        // later walks past that start back to "a".
        ListIterator it = list.listIterator(1);
        assertEquals("b", it.next());
        assertEquals("c", it.next());
        assertFalse(it.hasNext());
        // At the end of a three-element list previousIndex is 2, the index of the element the last
        // next() returned.
        assertEquals(2, it.previousIndex());
        assertEquals("c", it.previous());
        assertEquals("b", it.previous());
        assertEquals("a", it.previous());
        assertFalse(it.hasPrevious());
        assertThrows(java.util.NoSuchElementException.class, it::previous);
        // Mutation through the iterator is refused even while it is positioned on an element.
        assertThrows(UnsupportedOperationException.class, () -> it.set("x"));
        // Start index 4 exceeds size 3; the message names both numbers.
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(4));
        assertEquals("index (4) must not be greater than size (3)", e.getMessage());
        // The ordering built with 12 puts these strings in ascending order, and sortedCopyOf
        // returns them in that order.
        assertEquals(Arrays.asList("a", "b", "c"), FrozenList.sortedCopyOf(Arrays.asList("c", "a", "b"), new ItemOrdering(12)));
    }

    @Test
    public void comparatorOrderingComparesAndEqualsThroughItsComparator() {
        // Strings of equal length compare as 0 here, so "ab" and "xy" tie although they differ.
        Comparator<Object> byLength = Comparator.comparingInt(o -> o.toString().length());
        ComparatorOrdering ordering = new ComparatorOrdering(byLength);
        assertTrue(ordering.compare("ab", "abc") < 0);
        assertEquals(0, ordering.compare("ab", "xy"));
        // Equality and hashCode follow the wrapped comparator: the same comparator instance gives
        // equal orderings and its own hash code.
        assertEquals(ordering, new ComparatorOrdering(byLength));
        assertEquals(byLength.hashCode(), ordering.hashCode());
        assertNotEquals(ordering, new ComparatorOrdering(Comparator.reverseOrder()));
        // A null comparator is refused at construction.
        assertThrows(NullPointerException.class, () -> new ComparatorOrdering(null));
    }

    @Test
    public void endianStreamWritesInItsByteOrder() throws Exception {
        ByteArrayOutputStream little = new ByteArrayOutputStream();
        EndianDataOutputStream out = new EndianDataOutputStream(little, ByteOrder.LITTLE_ENDIAN);
        // In little-endian order the int 0x01020304 comes out lowest byte first as 4, 3, 2, 1, and
        // the short 0xABCD as 0xCD then 0xAB.
        out.writeInt(0x01020304);
        out.writeUnsignedShort(0xABCD);
        out.writeByte(7);
        assertArrayEquals(new byte[]{4, 3, 2, 1, (byte) 0xCD, (byte) 0xAB, 7}, little.toByteArray());

        ByteArrayOutputStream big = new ByteArrayOutputStream();
        // Without a byte order the stream writes big-endian, so the same four bytes come out as 1,
        // 2, 3, 4.
        EndianDataOutputStream plain = new EndianDataOutputStream(big);
        plain.writeUnsignedInt(0x01020304L);
        plain.writeByte(5);
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, big.toByteArray());
        // 65536 and 1 << 32 are each one past the largest unsigned 16-bit and 32-bit values, and
        // both are rejected.
        assertThrows(IllegalArgumentException.class, () -> plain.writeUnsignedShort(65536));
        assertThrows(IllegalArgumentException.class, () -> plain.writeUnsignedInt(1L << 32));
    }

    @Test
    public void directExecutorRunsTasksOnTheCallersThread() throws Exception {
        Thread caller = Thread.currentThread();
        Future<Thread> ran = DirectExecutorService.INSTANCE.submit(Thread::currentThread);
        // The future is already done when submit returns, so the task ran before submit gave
        // control back.
        assertTrue(ran.isDone());
        assertSame(caller, ran.get());
        Future<?> failed = DirectExecutorService.INSTANCE.submit((Runnable) () -> {
            throw new IllegalStateException("boom");
        });
        // A failure in a submitted task is kept in the future and surfaces from get as the cause
        // of an ExecutionException.
        ExecutionException e = assertThrows(ExecutionException.class, failed::get);
        assertEquals("boom", e.getCause().getMessage());
        // execute has no future to hold the failure, so the task's exception reaches the caller
        // directly.
        assertThrows(IllegalStateException.class, () -> DirectExecutorService.INSTANCE.execute(() -> {
            throw new IllegalStateException("direct");
        }));
    }
}
