/*
 * Told when a task completes.
 */
package unnamed;

public interface CompletionListener {
    void onComplete();
}
