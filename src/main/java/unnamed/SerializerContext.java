/*
 * The context a message encoder writes a value's fields to.
 */
package unnamed;

public interface SerializerContext {
}
