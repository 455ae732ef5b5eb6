/* Stand-in for Guava's ImmediateFailedFuture; the int is R8's kind of the failure. */
package unnamed;

public final class FailedResult extends BaseFuture {
    public final int kind;

    public FailedResult(int kind, IllegalStateException error) {
        this.kind = kind;
        setException(error);
    }
}
