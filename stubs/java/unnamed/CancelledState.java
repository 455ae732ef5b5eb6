/* Stand-in for AbstractFuture's Cancellation value: the outcome of a cancelled future. */
package unnamed;

public final class CancelledState {
    public final boolean interrupted;

    public CancelledState(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
