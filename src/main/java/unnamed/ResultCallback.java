/*
 * Callback reporting a load's outcome, as either a LoadResult or an Exception.
 */
package unnamed;

public interface ResultCallback {
    boolean onSuccess(LoadResult result);
    boolean onFailure(Exception error);
}
