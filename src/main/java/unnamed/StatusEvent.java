/*
 * A status change: its code, and the detail and cause when there are any.
 */
package unnamed;

public final class StatusEvent {
    public final int code;
    public final Object detail;
    public final Object cause;

    public StatusEvent(int code, Object detail, Object cause) {
        this.code = code;
        this.detail = detail;
        this.cause = cause;
    }
}
