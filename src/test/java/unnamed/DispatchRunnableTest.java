/*
 * Exercises the jobs DispatchRunnable runs, each picked by the constructor and number it is built
 * with. They are a WebSocket writer loop over a connection, a forced wake-lock release, a per-key
 * summary of latency samples, a toolbar menu rebuild, and a click on a text field's end icon. Each
 * run is called directly, on the test's thread or on a thread the test starts, and the assertions
 * read the state that run has changed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.PopupMenu;

import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * A SocketConnection whose output, write channel and unconnected socket are set by the test;
     * it keeps each IOException passed to handleError instead of acting on it.
     */
    static class Connection extends SocketConnection {
        final List<IOException> errors = new ArrayList<>();

        Connection(OutputStream output) {
            this.output = output;
            this.channel = new WriteChannel();
            this.socket = new Socket();
        }

        @Override
        public void handleError(IOException error) {
            errors.add(error);
        }
    }

    @Test
    public void writerThreadSendsQueuedFramesUntilInterruptedThenClosesTheSocket() throws Exception {
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        Connection connection = new Connection(sent);
        // The buffer is flipped so that only the five bytes of "hello" are pending, not all 16.
        ByteBuffer frame = ByteBuffer.allocate(16);
        frame.put("hello".getBytes(StandardCharsets.UTF_8));
        frame.flip();
        connection.channel.outQueue.add(frame);
        String[] name = new String[1];
        // The writer loop runs on its own thread because it keeps waiting for more frames until it
        // is interrupted.
        Thread writer = new Thread(() -> {
            name[0] = Thread.currentThread().getName();
            new DispatchRunnable(connection, null).run();
        });
        writer.start();
        // Polls up to 500 times at 10 ms each, about 5 s, until the frame has been written.
        for (int i = 0; i < 500 && sent.size() == 0; i++) {
            Thread.sleep(10);
        }
        // Interrupting ends the loop; run then closes the socket, and the thread has been renamed
        // WebSocketWriteThread- followed by its id.
        writer.interrupt();
        writer.join(5000);
        assertFalse(writer.isAlive());
        assertEquals("hello", sent.toString(StandardCharsets.UTF_8));
        assertTrue(connection.socket.isClosed());
        assertEquals("WebSocketWriteThread-" + writer.getId(), writer.getName());
    }

    @Test
    public void writerThreadReportsATlsFailureAndEndsTheStream() {
        // Every write fails with this TLS error; here run is called on the test's thread and
        // returns after the failure.
        SSLException failure = new SSLException("bad record");
        Connection connection = new Connection(new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw failure;
            }
        });
        connection.channel.outQueue.add(ByteBuffer.wrap(new byte[] {1}));
        new DispatchRunnable(connection, null).run();
        // The error reaches handleError once, the channel is marked ended and the socket is
        // closed.
        assertEquals(List.of(failure), connection.errors);
        assertTrue(connection.channel.ended);
        assertTrue(connection.socket.isClosed());
    }

    @Test
    public void forceReleasesAHeldWakeLockOnTimeout() {
        // The wake lock is held with a hold count of 3; the run built with 9 releases it outright
        // and resets the count to 0.
        WakeLockHolder holder = new WakeLockHolder(RuntimeEnvironment.getApplication(), "sync");
        holder.wakeLock.acquire();
        holder.holdCount = 3;
        new DispatchRunnable(9, holder).run();
        assertFalse(holder.wakeLock.isHeld());
        assertEquals(0, holder.holdCount);
        // The release is logged as an error under the WakeLock tag: the holder's name followed by
        // the fixed notice.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("WakeLock").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("sync ** IS FORCE-RELEASED ON TIMEOUT **", item.msg);
    }

    @Test
    public void summarisesEachKeysLatencySamplesOnceAndLogsThem() throws Exception {
        // The aggregator answers the session name and records each log call; the latch lets the
        // test wait up to 5 s for the first call, in case it comes from another thread.
        EventKey key = new EventKey() { };
        List<LogEntry> logged = new ArrayList<>();
        List<String> sessions = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        EventAggregator aggregator = new EventAggregator() {
            @Override
            public String sessionName() {
                return "session-1";
            }

            @Override
            public void log(LogEntry entry, EventName eventName, String sessionName, boolean immediate) {
                logged.add(entry);
                sessions.add(eventName + "/" + sessionName);
                done.countDown();
            }
        };
        ListGroupedMap groups = new ListGroupedMap();
        // Four samples for one key, stored unsorted; sorted they are 10, 20, 30, 40, so the mean
        // is 100 / 4 = 25 and the quartiles fall on 10, 20 and 30.
        groups.backingMap.put(key, new LinkedList<>(List.of(40L, 10L, 30L, 20L)));
        aggregator.pendingEvents.put(EventName.AGGREGATED_ON_DEVICE_SUBJECT_SEGMENTATION_INFERENCE, groups);
        new DispatchRunnable(aggregator).run();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        EventDetails details = logged.get(0).record.payload.details;
        LatencyStats stats = details.summary.stats;
        assertEquals(List.of(25L, 10L, 10L, 20L, 30L, 40L), List.of(stats.mean, stats.min, stats.p25, stats.p50, stats.p75, stats.max));
        assertEquals(4, details.count);
        assertSame(key, details.key);
        // One entry is logged for the one key, named by event and session, and the pending map is
        // emptied afterwards.
        assertEquals(List.of("AGGREGATED_ON_DEVICE_SUBJECT_SEGMENTATION_INFERENCE/session-1"), sessions);
        assertTrue(aggregator.pendingEvents.isEmpty());
    }

    @Test
    public void rebuildsTheToolbarMenuAndClearsItWhenTheWindowDeclines() {
        Application context = RuntimeEnvironment.getApplication();
        // The menu starts with a stale item, which the rebuild has to drop.
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        menu.add("stale");
        boolean[] prepare = {true};
        // The proxy adds "search" when the panel menu is created and answers onPreparePanel with
        // the flag; any other call gets false.
        Window.Callback callback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onCreatePanelMenu")) {
                        ((Menu) args[1]).add("search");
                        return true;
                    }
                    return method.getName().equals("onPreparePanel") && prepare[0];
                });
        ToolbarMenuHost host = new ToolbarMenuHost(callback, menu);
        // The run built with 2 replaces the menu's items with those the callback creates and keeps
        // them when preparation succeeds.
        new DispatchRunnable(2, host).run();
        assertEquals(1, menu.size());
        assertEquals("search", menu.getItem(0).getTitle().toString());
        prepare[0] = false;
        // When preparation is declined, the menu is left empty.
        new DispatchRunnable(2, host).run();
        assertEquals(0, menu.size());
    }

    @Test
    public void clicksTheTextFieldsEndIcon() {
        // The run built with 0 and the layout clicks the end icon once, so the counter reads 1.
        TextInputLayout layout = new TextInputLayout(RuntimeEnvironment.getApplication());
        int[] clicks = new int[1];
        layout.n0.r0.setOnClickListener(view -> clicks[0]++);
        new DispatchRunnable(0, layout).run();
        assertEquals(1, clicks[0]);
    }
}
