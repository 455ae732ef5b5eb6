/*
 * Runs one of thirteen unrelated small jobs on whatever thread executes it. The integer type set
 * at construction picks the job, and the single target object is cast to whatever that job
 * expects. Most cases are one-line forwards. The larger ones rebuild a toolbar panel menu, drain a
 * socket's outbound byte-buffer queue on a writer thread, force-release a wake-lock holder, and
 * turn grouped latency samples into summary log records. Because target is untyped, a type and
 * target that do not match fail with a ClassCastException only when run() casts, not at
 * construction.
 */
package unnamed;

import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.SSLException;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). The typed constructors fix it at 12, 8 or 4, while the general
     * constructor accepts any value. Any value outside 0 to 11 reaches the default
     * latency-aggregation branch.
     */
    public final int type;

    /**
     * The object the chosen branch works on; its runtime class must match what that branch casts
     * to.
     */
    public final Object target;

    public DispatchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Closes the connection's socket only if one exists. An IOException from close is handed to
     * the connection's error handler instead of being thrown, so it does not escape the finally
     * block in case 4.
     */
    public void closeSocket() {
        SocketConnection connection = (SocketConnection) this.target;
        try {
            Socket socket = connection.socket;
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            connection.handleError(e);
        }
    }

    /**
     * Loops until the thread is interrupted. Each pass blocks on the channel's outbound queue,
     * writes the buffer's bytes from index 0 up to its limit (not its position), and flushes. Only
     * the backing array is read, so each buffer must be array-backed with its data starting at
     * offset 0. Write failures propagate to run() as IOException.
     */
    public void drainWriteQueue() throws IOException {
        SocketConnection connection = (SocketConnection) this.target;
        WriteChannel channel = connection.channel;
        while (!Thread.interrupted()) {
            try {
                // take() blocks, so an interrupt usually arrives here as an InterruptedException
                // rather than through the loop test.
                ByteBuffer buffer = (ByteBuffer) channel.outQueue.take();
                connection.output.write(buffer.array(), 0, buffer.limit());
                connection.output.flush();
            } catch (InterruptedException interrupted) {
                // Flush whatever is still queued before giving up the thread.
                for (ByteBuffer pending : (LinkedBlockingQueue<ByteBuffer>) channel.outQueue) {
                    connection.output.write(pending.array(), 0, pending.limit());
                    connection.output.flush();
                }
                // Catching InterruptedException cleared the interrupt flag, so it is set again for
                // code further up the stack.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Clicks the view reached through the layout's fields, then jumps its drawables to
                // their end state so the click's state animation is skipped.
                View iconView = ((TextInputLayout) this.target).n0.r0;
                iconView.performClick();
                iconView.jumpDrawablesToCurrentState();
                return;
            case 1:
                ((Toolbar) this.target).u();
                return;
            case 2:
                ToolbarMenuHost menuHost = (ToolbarMenuHost) this.target;
                Window.Callback callback = menuHost.windowCallback;
                Menu menu = menuHost.getPanelMenu();
                PanelMenu panelMenu = menu instanceof PanelMenu ? (PanelMenu) menu : null;
                // Menu updates are suspended while the menu is cleared and refilled. The finally
                // block resumes them on every path, including when a callback throws.
                if (panelMenu != null) {
                    panelMenu.suspendUpdates();
                }
                try {
                    menu.clear();
                    // If either callback returns false, the partly built menu is cleared again so
                    // no stale items remain. Because of short-circuiting, onPreparePanel runs only
                    // after onCreatePanelMenu returned true.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (panelMenu != null) {
                        panelMenu.resumeUpdates();
                    }
                }
            case 3:
                ((StateController) this.target).update(0);
                return;
            case 4:
                // Names the thread after its id: thread 42 becomes WebSocketWriteThread-42.
                Thread.currentThread().setName("WebSocketWriteThread-" + Thread.currentThread().getId());
                try {
                    drainWriteQueue();
                    return;
                } catch (IOException e) {
                    SocketConnection connection = (SocketConnection) this.target;
                    if (e instanceof SSLException) {
                        connection.handleError(e);
                    }
                    connection.channel.endOfStream();
                    return;
                } finally {
                    closeSocket();
                }
            case 5:
                ((RemoteServiceClient) this.target).refresh();
                return;
            case 6:
                // The disconnect message is built from the service's runtime class name followed
                // by a fixed suffix.
                RemoteService service = ((RemoteServiceClient) ((SignOutTask) this.target).client).service;
                service.disconnect(service.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 7:
                ((StatusSource) this.target).listener.dispatch(new StatusEvent(4, null, null));
                return;
            case 8:
                throw null;
            case 9:
                // Holding the holder's lock makes the check, release and reset one step for any
                // code that synchronizes on the same lock.
                WakeLockHolder holder = (WakeLockHolder) this.target;
                synchronized (holder.lock) {
                    // Only a holder that is still held is force-released, and the error log names
                    // it by its tag.
                    if (holder.isHeld()) {
                        Log.e("WakeLock", String.valueOf(holder.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        holder.release();
                        // When a single release() leaves it held, the count is set to 1 and
                        // resetHolds() is called.
                        if (holder.isHeld()) {
                            holder.holdCount = 1;
                            holder.resetHolds();
                        }
                    }
                }
                return;
            case 10:
                // Passes a TIMEOUT IOException to the target. A warning is logged only when that
                // call returns true.
                if (((a87) this.target).c(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 11:
                // The completion callback runs while holding the task's lock, so it is serialized
                // with other code synchronized on that lock.
                synchronized (((SynchronizedTask) this.target).lock) {
                    ((CompletionListener) ((SynchronizedTask) this.target).delegate).onComplete();
                }
                return;
            default:
                // Reached through the EventAggregator constructor (type 12). Every pending group
                // of latency samples for one event name becomes a summary log record, and then
                // that event's pending entry is dropped.
                EventAggregator aggregator = (EventAggregator) this.target;
                EventName eventName = EventName.AGGREGATED_ON_DEVICE_SUBJECT_SEGMENTATION_INFERENCE;
                HashMap map = aggregator.pendingEvents;
                GroupedMap groups = (GroupedMap) map.get(eventName);
                if (groups != null) {
                    ListGroupedMap listGroups = (ListGroupedMap) groups;
                    KeyView keys = listGroups.keys;
                    // The key view is created lazily and cached on the grouped map, so later
                    // passes reuse it.
                    if (keys == null) {
                        keys = new KeyView(groups, groups.backingMap);
                        listGroups.keys = keys;
                    }
                    for (Object key : keys) {
                        Collection collection = (Collection) groups.backingMap.get(key);
                        // A key with no stored collection is treated as an empty list of
                        // three-slot capacity.
                        if (collection == null) {
                            collection = new ArrayList(3);
                        }
                        List values = (List) collection;
                        // RandomAccess lists get the random-access group view. Either view is
                        // copied and sorted so the percentiles read from ascending order.
                        Collection view = values instanceof RandomAccess
                                ? new RandomAccessGroup(groups, key, values, null)
                                : new WrappedGroup(groups, key, values, null);
                        ArrayList<Long> sorted = new ArrayList<>(view);
                        Collections.sort(sorted);
                        LatencyStats stats = new LatencyStats();
                        long total = 0L;
                        for (Long value : sorted) {
                            total += value;
                        }
                        // Each statistic is masked with Long.MAX_VALUE, which clears the sign bit.
                        // Example: samples 10, 20, 30 and 40 give a total of 100 and a mean of 25.
                        stats.mean = total / sorted.size() & Long.MAX_VALUE;
                        // Percentile 100 gives the max and 0 gives the min; 75, 50 and 25 give the
                        // quartiles.
                        stats.max = EventAggregator.percentile(sorted, 100.0d) & Long.MAX_VALUE;
                        stats.p75 = EventAggregator.percentile(sorted, 75.0d) & Long.MAX_VALUE;
                        stats.p50 = EventAggregator.percentile(sorted, 50.0d) & Long.MAX_VALUE;
                        stats.p25 = EventAggregator.percentile(sorted, 25.0d) & Long.MAX_VALUE;
                        stats.min = Long.MAX_VALUE & EventAggregator.percentile(sorted, 0.0d);
                        LatencySummary summary = new LatencySummary(stats);
                        int size = sorted.size();
                        EventKey eventKey = (EventKey) key;
                        EventRecord record = new EventRecord(15);
                        record.type = RecordType.TYPE_THIN;
                        EventDetails details = new EventDetails(29, false);
                        // The sample count is masked the same way, to a non-negative int.
                        details.count = size & Integer.MAX_VALUE;
                        details.key = eventKey;
                        details.summary = summary;
                        record.payload = new DetailsPayload(details);
                        LogEntry entry = new LogEntry(0, record);
                        String sessionName = aggregator.sessionName();
                        // Each record is logged asynchronously on the shared background executor,
                        // tagged with the event name and the aggregator's current session name.
                        BackgroundExecutor.INSTANCE.execute(new LogTask(4, aggregator, entry, eventName, sessionName, false));
                    }
                    // The event's entry is removed only after every key is summarized, so those
                    // samples are reported once and samples added later start a new batch.
                    map.remove(eventName);
                }
                return;
        }
    }

    /**
     * Builds the aggregation job (type 12), which the default branch handles.
     */
    public DispatchRunnable(EventAggregator aggregator) {
        this.type = 12;
        EventName initialEvent = EventName.UNKNOWN_EVENT;
        this.target = aggregator;
    }

    public DispatchRunnable(PendingCall call, CallResult result) {
        this.type = 8;
        this.target = result;
    }

    /**
     * Builds the socket writer job (type 4) for the first connection.
     */
    public DispatchRunnable(SocketConnection connection, SocketConnection other) {
        this.type = 4;
        this.target = connection;
    }
}
