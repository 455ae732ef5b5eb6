/*
 * Encodes a value of one message type into an encoding context.
 */
package unnamed;

public interface SerializerCallback {
    void encode(Object value, Object context);
}
