/*
 * A value that candidates are compared against.
 */
package unnamed;

public interface ReferenceValue {
}
