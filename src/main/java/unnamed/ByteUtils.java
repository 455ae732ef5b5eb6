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

    /** The bytes from start up to, not including, end. */
    public static byte[] copyOfRange(byte[] bytes, int start, int end) {
        if (end > bytes.length) {
            throw new IndexOutOfBoundsException("toIndex (" + end + ") is greater than size (" + bytes.length + ").");
        }
        return Arrays.copyOfRange(bytes, start, end);
    }

    /** The first array followed by the second. */
    public static int[] concat(int[] first, int[] second) {
        int[] joined = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }

    /** The values, each put through transform, joined with the separator. The flags are unused. */
    public static String joinToString(int[] values, CharSequence separator, Function1 transform, int flags) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(transform.invoke(values[i]));
        }
        return builder.toString();
    }

    public static Seq asSequence(Seq[] sequences) {
        return new SimpleSequence(1, Arrays.asList(sequences));
    }
}
