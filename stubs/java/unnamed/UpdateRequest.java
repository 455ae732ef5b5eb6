/* Stand-in for a pending surface update request. */
package unnamed;

public final class UpdateRequest {
}
