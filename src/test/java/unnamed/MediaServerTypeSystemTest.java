/*
 * Tests type-system operations reached through a MediaServer instance: intersecting types,
 * handling error or empty input, and capturing projected type arguments. classType builds a class
 * type of a given name and nullability, whose constructor has no parameters or supertypes. The
 * tests combine such types into flexible, projected and invariant forms, pass them to the context,
 * and inspect the returned nodes through the same context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class MediaServerTypeSystemTest {
    /**
     * Constructed with 0; in these tests it serves only as the context for type operations.
     */
    private final MediaServer context = new MediaServer(0);

    private static SimpleTypeNode classType(String name, boolean nullable) {
        return new SimpleTypeNode(new TypeConstructorNode(name, TypeConstructorNode.Kind.CLASS, false, Collections.emptyList(),
                Collections.emptyList()), Collections.emptyList(), nullable);
    }

    @Test
    public void intersectsBoundsAndKeepsAFlexibleElementFlexible() {
        SimpleTypeNode runnable = classType("Runnable", false);
        SimpleTypeNode closeable = classType("Closeable", false);
        // A flexible type in the platform style: the lower bound is non-null Closeable, the upper
        // bound is the same type made nullable.
        FlexibleTypeNode platform = new FlexibleTypeNode(closeable, closeable.withNullability(true));

        // The expected result is a flexible type whose lower bound is a non-null intersection of
        // Runnable and Closeable. Its two bounds have different constructors (an intersection
        // below, Closeable above) but no nullability mismatch.
        UnwrappedTypeNode result = context.intersectTypes(new ArrayList<>(Arrays.asList(runnable, platform)));

        FlexibleTypeNode flexible = (FlexibleTypeNode) result;
        assertTrue(context.isIntersection(flexible.lowerBound.constructor));
        assertEquals(Arrays.asList(runnable, closeable), flexible.lowerBound.constructor.supertypes);
        assertFalse(context.isMarkedNullable(flexible.lowerBound));
        assertTrue(context.hasDifferentBoundConstructors(flexible));
        assertFalse(context.hasNullabilityMismatch(flexible));
    }

    @Test
    public void anErrorElementOrAnEmptyListGivesNoIntersection() {
        // A single error element is expected to turn the whole intersection into an error type.
        ErrorTypeNode error = ErrorTypeFactory.create(ErrorTypeReason.INTERSECTION_OF_ERROR_TYPES, "[]");

        UnwrappedTypeNode result = context.intersectTypes(new ArrayList<>(Arrays.asList(classType("Runnable", false), error)));

        assertTrue(context.isErrorTypeNode(result));
        // The catch returns once the expected exception and message arrive. Falling through to the
        // throw below means an empty list was accepted, which fails the test.
        try {
            context.intersectTypes(new ArrayList<>());
        } catch (IllegalArgumentException expected) {
            assertEquals("Expected some types", expected.getMessage());
            return;
        }
        throw new AssertionError("an empty list was intersected");
    }

    @Test
    public void capturesProjectedArgumentsOnly() {
        TypeParameterNode element = new TypeParameterNode("E", VarianceKind.INVARIANT);
        TypeConstructorNode list = new TypeConstructorNode("MutableList", TypeConstructorNode.Kind.CLASS, false,
                Collections.singletonList(element), Collections.emptyList());
        SimpleTypeNode number = classType("Number", false);
        // The same list type twice: once with an invariant argument, which leaves nothing to
        // capture, and once with an in-projected argument.
        SimpleTypeNode invariant = new SimpleTypeNode(list,
                Collections.singletonList(new TypeArgumentNode(number, VarianceKind.INVARIANT, false)), false);
        SimpleTypeNode projected = new SimpleTypeNode(list,
                Collections.singletonList(new TypeArgumentNode(number, VarianceKind.IN_VARIANCE, false)), false);

        // Capture is expected to replace the projected argument with a captured type whose lower
        // type is Number and whose projection keeps the in variance.
        SimpleTypeNode captured = (SimpleTypeNode) context.captureFromArguments(projected);
        SimpleTypeNode argument = (SimpleTypeNode) context.argumentType(context.argumentOrNull(captured, 0));

        // A type with only invariant arguments gives null, since there is nothing to capture.
        assertEquals(null, context.captureFromArguments(invariant));
        assertTrue(context.isCapturedType(argument));
        assertEquals(number, context.lowerTypeOf((CapturedTypeModel) argument));
        assertEquals(VarianceModel.IN, context.varianceOf(context.projectionOf((CapturedTypeConstructorNode) argument.constructor)));
        // Index 1 is past the single argument, so argumentOrNull returns null instead of throwing.
        assertEquals(null, context.argumentOrNull(captured, 1));
    }
}
