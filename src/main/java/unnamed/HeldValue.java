/*
 * The value a ValueHolder keeps.
 */
package unnamed;

public interface HeldValue {
}
