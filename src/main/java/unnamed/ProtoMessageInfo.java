/*
 * A lite message, or a view of one.
 */
package unnamed;

public interface ProtoMessageInfo {
}
