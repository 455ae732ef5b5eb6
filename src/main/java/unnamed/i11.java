/*
 * The continuation a CoroutineBase completes into.
 */
package unnamed;

public interface i11 {
}
