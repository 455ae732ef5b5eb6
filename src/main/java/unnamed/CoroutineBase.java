/*
 * A coroutine body bound to the continuation it completes into; null when the body was made only
 * to be copied.
 */
package unnamed;

public abstract class CoroutineBase {
    private final i11 completion;

    public CoroutineBase(i11 completion) {
        this.completion = completion;
    }

    public final i11 getCompletion() {
        return this.completion;
    }
}
