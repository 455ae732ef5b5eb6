/*
 * Whether a feature can be used here.
 */
package unnamed;

public interface AvailabilityCheck {
    boolean isAvailable();
}
