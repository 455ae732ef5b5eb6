/*
 * Array helpers.
 */
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public abstract class ByteUtils {
    /** The bytes, each put through transform, joined with no separator. */
    public static String joinToString(byte[] bytes, Function1 transform) {
        StringBuilder builder = new StringBuilder();
        for (byte value : bytes) {
            builder.append(transform.invoke(value));
        }
        return builder.toString();
    }

    public static Seq asSequence(Seq[] sequences) {
        return new SimpleSequence(1, Arrays.asList(sequences));
    }
}
