/*
 * Argument, state and null checks that throw with a message, where %s in a template is replaced
 * by the given value.
 */
package unnamed;

public final class Checks {
    private Checks() {}

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkArgument(boolean expression, String template, Object value) {
        if (!expression) {
            throw new IllegalArgumentException(format(template, value));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, String template, Object value) {
        if (!expression) {
            throw new IllegalStateException(format(template, value));
        }
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    private static String format(String template, Object value) {
        int index = template.indexOf("%s");
        return index < 0 ? template + " [" + value + "]"
                : template.substring(0, index) + value + template.substring(index + 2);
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
