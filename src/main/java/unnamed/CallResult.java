/*
 * The result of a call.
 */
package unnamed;

public class CallResult {
}
