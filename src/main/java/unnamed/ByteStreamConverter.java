/*
 * Turns the bytes a loader fetched into the data class it declares.
 */
package unnamed;

public interface ByteStreamConverter {
    Class<?> getDataClass();

    Object convert(byte[] bytes);
}
