/* The promise a bridged handler settles when its work ends. */
package unnamed;

public interface ResultPromise {
}
