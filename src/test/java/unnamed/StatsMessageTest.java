/*
 * Checks StatsMessage's builder and its integer-coded handleMethod entry point. The builder's
 * instance is separate from the shared default, and the static setters change only that instance.
 * Codes 1 and 2 read and set a byte.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StatsMessageTest {
    @Test
    public void builderMakesANewMessageThatHoldsCountAndLimit() {
        StatsBuilder builder = StatsMessage.newBuilder();
        StatsMessage message = builder.instance;
        assertNotSame(builder.defaultInstance, message);
        // Code 6 returns the shared default instance even when asked on another message.
        assertSame(builder.defaultInstance, message.handleMethod(6, null));
        StatsMessage.setCount(message, 3);
        StatsMessage.setLimit(message, 50);
        assertEquals(3, message.getCount());
        assertEquals(50, message.getLimit());
        // Setting the count on the builder's instance leaves the default at 0.
        assertEquals(0, builder.defaultInstance.getCount());

        // Code 1 reads a byte that starts at 2; code 2 sets it to 1 when given a non-null argument
        // and to 0 when given null.
        assertEquals((byte) 2, message.handleMethod(1, null));
        message.handleMethod(2, message);
        assertEquals((byte) 1, message.handleMethod(1, null));
        message.handleMethod(2, null);
        assertEquals((byte) 0, message.handleMethod(1, null));
    }
}
