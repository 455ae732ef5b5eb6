/* Stand-in for Play services Nearby's PayloadTransferUpdate: progress of one payload. */
package com.google.android.gms.nearby.connection;

/**
 * Lacks the byte counts getTotalBytes and getBytesTransferred of Play services' updates.
 */
public final class PayloadTransferUpdate {
    public static final class Status {
        public static final int SUCCESS = 1;
        public static final int FAILURE = 2;
        public static final int IN_PROGRESS = 3;
        public static final int CANCELED = 4;

        private Status() {
        }
    }

    private final long payloadId;
    private final int status;

    public PayloadTransferUpdate(long payloadId, int status) {
        this.payloadId = payloadId;
        this.status = status;
    }

    public long getPayloadId() {
        return payloadId;
    }

    public int getStatus() {
        return status;
    }
}
