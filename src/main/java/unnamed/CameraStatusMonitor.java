/*
 * Sets up the resources for monitoring one camera id. The constructor resolves a CameraManager,
 * builds a named scope from the given dispatcher and the configured base context, and creates a
 * status holder wrapped by a reader view, an event stream with its adapter and a listener stream.
 * It then launches a job in that scope straight away. close() cancels that job and then the scope.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;

public final class CameraStatusMonitor implements AutoCloseable {
    public final CameraManager cameraManager;
    public final String cameraId;
    public final CameraThreads config;
    public final CoroutineScope scope;
    public final OnceFlag active;
    public final Job job;
    public final EventStream events;
    public final StreamAdapter eventsSink;
    public final MutableStatus status;
    public final StatusView statusReader;
    public final ListenerStream statusChanges;

    public CameraStatusMonitor(
            Provider cameraManagerProvider,
            CameraThreads config,
            String cameraId,
            DispatcherSource context) {
        this.config = config;
        this.cameraId = cameraId;
        this.cameraManager = (CameraManager) cameraManagerProvider.get();
        // The job launched at the end of the constructor runs in this scope, and close() cancels
        // both.
        this.scope = CoroutineScopeFactory.create(Contexts.combine(new DispatcherContext(context),
                config.baseContext.plus(new CoroutineName("CXCP-CameraStatusMonitor"))));
        this.active = OnceFlags.create(false);
        this.status = new MutableStatus(StatusDefaults.INITIAL);
        this.statusReader = new StatusView(status);
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        // The same SUSPEND overflow mode is shared by this event stream and the listener stream
        // below.
        this.events = EventStreams.create(0, 0, overflow);
        this.eventsSink = new StreamAdapter(23, events);
        MonitorBlock block = new MonitorBlock(this, null, 5);
        this.statusChanges = new ListenerStream(block, EmptyContext.INSTANCE, -2, overflow);
        // Launched only after every other field is assigned, because LaunchBlock receives this
        // monitor and may read those fields once it starts.
        this.job = RequestExecutor.launch(scope, null, null, new LaunchBlock(this, null, 4), 3);
    }

    @Override
    public final void close() {
        // Only the first call releases the job and the scope
        if (active.set()) {
            job.cancel(null);
            CoroutineScopeFactory.cancel(scope, null);
        }
    }
}
