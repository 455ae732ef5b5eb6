/*
 * Converts a value a native function returns into the form JavaScript receives.
 */
package unnamed;

public interface ValueConverter {
    Object convert(Object value);

    ReturnKind getReturnType();
}
