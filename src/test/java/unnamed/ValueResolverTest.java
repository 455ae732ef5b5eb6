/*
 * Checks ValueResolver.resolve. A value whose type holds a descriptor chain becomes a
 * ClassNameValue with the dotted name. In the other two shown cases, resolve returns the very same
 * object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ValueResolverTest {
    @Test
    public void turnsAClassLiteralIntoItsClassName() {
        // Each node points to its parent and the chain ends at null, so the name reads from kotlin
        // down to List.
        DescriptorNode list = new DescriptorNode("List", new DescriptorNode("collections", new DescriptorNode("kotlin", null)));

        Object resolved = ValueResolver.resolve(new TypedValue(new ValueType(list)), true);

        assertEquals("kotlin.collections.List", ((ClassNameValue) resolved).className);
    }

    @Test
    public void leavesOtherValuesAsTheyAre() {
        TypedValue unknownClass = new TypedValue(null);
        TypedValue literal = new TypedValue(new ValueType(new DescriptorNode("String", null)));

        assertSame(unknownClass, ValueResolver.resolve(unknownClass, true));
        assertSame(literal, ValueResolver.resolve(literal, false));
    }
}
