/*
 * Gives the bytes a value stands for.
 */
package unnamed;

public interface ByteFunction {
    Object toBytes(Object value);
}
