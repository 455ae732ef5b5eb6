/* Stand-in for Guava's FutureCallback: told a future's value or failure. */
package unnamed;

public interface FutureCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
