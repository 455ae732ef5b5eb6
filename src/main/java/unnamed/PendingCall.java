/*
 * A call whose result has not arrived yet.
 */
package unnamed;

public class PendingCall {
}
