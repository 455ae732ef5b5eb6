/*
 * Gives the schema info of the lite message classes it supports.
 */
package unnamed;

public interface MessageInfoSource {
    boolean isSupported(Class<?> messageClass);

    RawMessageInfo messageInfoFor(Class<?> messageClass);
}
