/*
 * A list read by index.
 */
package unnamed;

public interface IndexedList {
    Object get(int index);

    int size();
}
