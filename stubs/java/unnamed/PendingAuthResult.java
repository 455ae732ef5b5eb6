/* Stand-in for the Expo promise an authentication settles. */
package unnamed;

public interface PendingAuthResult {
    void resolve(Object value);
}
