/*
 * Carries event details inside a log record.
 */
package unnamed;

public final class DetailsPayload {
    public final EventDetails details;

    public DetailsPayload(EventDetails details) {
        this.details = details;
    }
}
