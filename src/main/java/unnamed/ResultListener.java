/*
 * Hears the result code of an operation.
 */
package unnamed;

public interface ResultListener {
    void onResult(int i);
}
