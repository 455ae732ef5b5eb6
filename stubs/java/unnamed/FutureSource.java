/* Stand-in for the future a settable future is set from. */
package unnamed;

public interface FutureSource extends AsyncResult {
}
