/* Work on the React host, run on the host's executor. Kind 5 reloads the host for the given reason. */
package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

public final class HostTask implements Runnable {
    public final int kind;
    public final ReactHostImpl host;
    public final String reason;

    public HostTask(int kind, ReactHostImpl host, String reason) {
        this.kind = kind;
        this.host = host;
        this.reason = reason;
    }

    @Override
    public void run() {
        host.reload(reason);
    }
}
