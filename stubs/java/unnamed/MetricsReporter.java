/* Stand-in for Media3's EditingMetricsCollector's reporter: its editing session, closed when done. */
package unnamed;

import android.media.metrics.EditingSession;
import java.io.Closeable;

public final class MetricsReporter implements Closeable {
    public final EditingSession session;
    public boolean reported;
    public boolean closed;

    public MetricsReporter(EditingSession session) {
        this.session = session;
    }

    @Override
    public void close() {
        closed = true;
    }
}
