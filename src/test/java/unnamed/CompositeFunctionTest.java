/*
 * Checks two uses of CompositeFunction. Built with 2, a registry and a source, it hands an update
 * to each listener of the registry in turn; built with 1 and two values, it compares its two
 * arguments against those values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CompositeFunctionTest {
    @Test
    public void sendsTheUpdateToEveryListenerInOrder() {
        ListenerRegistry registry = new ListenerRegistry();
        UpdateSource source = new UpdateSource() { };
        List<String> seen = new ArrayList<>();
        // The first listener also records whether it received the source the function was built
        // with, so the trailing "true" shows the source is passed through.
        registry.listeners.add((from, update) -> seen.add("a:" + update + (from == source)));
        registry.listeners.add((from, update) -> seen.add("b:" + update));
        // The Object[] argument is empty; only the update "ready" reaches the listeners, in the
        // order they were added.
        new CompositeFunction(2, registry, source).invoke(new Object[0], "ready");
        assertEquals(List.of("a:readytrue", "b:ready"), seen);
    }

    @Test
    public void matchesOnlyWhenBothPairsMatch() {
        // Value implements both interfaces, so the same two objects can fill either position; with
        // no equals override they differ by identity, and (one, one) fails on the second pair.
        class Value implements CandidateValue, ReferenceValue { }
        Value one = new Value();
        Value two = new Value();
        assertEquals(true, new CompositeFunction(1, one, two).invoke(one, two));
        assertEquals(false, new CompositeFunction(1, one, two).invoke(one, one));
    }
}
