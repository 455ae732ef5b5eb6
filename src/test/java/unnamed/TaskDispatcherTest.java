/*
 * Drives TaskDispatcher, which runs one piece of work, chosen by an integer code among its
 * arguments, against the target it was built with each time run() is called. Each test builds the
 * target objects directly, sets their fields to the state of interest, runs one or more
 * dispatchers and checks the fields those codes change. Work posted to the main Looper is advanced
 * with Robolectric's shadow looper. Looper-bound work is also run from another thread to show it
 * is refused there.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Range;
import android.util.Size;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;

import expo.modules.marmottest.RoundVideoView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.VideoTrack;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void runsARunnableAtAThreadPriority() {
        int[] seen = new int[1];
        // The runnable records the priority of the thread it runs on, showing the priority was set
        // before the runnable was called.
        new TaskDispatcher(Process.THREAD_PRIORITY_BACKGROUND, () -> seen[0] = Process.getThreadPriority(Process.myTid())).run();
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, seen[0]);
    }

    @Test
    public void resizesAnAudioBufferToWholeFrames() {
        AudioBuffer buffer = new AudioBuffer(48, 4800);
        new TaskDispatcher(buffer, 1000, 2).run();
        // 960 is a multiple of 48 while the requested 1000 is not, so the size is cut down to
        // whole frames rather than kept as asked.
        assertEquals(960, buffer.bufferSize);
    }

    @Test
    public void queuesEncoderInputOnlyInRunningStates() {
        EncoderCore encoder = new EncoderCore("VideoEncoder");
        FrameInputTask task = new FrameInputTask(encoder);
        // Only the first of these three inputs is queued: state 2 accepts it, state 1 does not,
        // and state 2 with codecReset set drops it.
        encoder.state = 2;
        new TaskDispatcher(task, 4, 6).run();
        encoder.state = 1;
        new TaskDispatcher(task, 5, 6).run();
        encoder.state = 2;
        task.codecReset = true;
        new TaskDispatcher(task, 6, 6).run();
        assertEquals(List.of(4), encoder.drained);
        task.codecReset = false;
        encoder.state = 12;
        // In state 12, queuing input is an error rather than a silent skip.
        assertThrows(IllegalStateException.class, () -> new TaskDispatcher(task, 7, 6).run());
    }

    @Test
    public void checksForIdleOnceTheLastRequestIsDone() {
        RequestTracker tracker = new RequestTracker(new Handler(Looper.getMainLooper()), new ConnectionRef(new ConnectionInfo(3)));
        tracker.activeIds.add(7);
        tracker.activeIds.add(8);
        tracker.callbacks.put(7, "first");
        tracker.callbacks.put(8, "second");
        // Request 7 finishes but 8 is still active, so no idle check runs even after 500 ms.
        new TaskDispatcher(tracker, 7, 8).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, tracker.idleChecks);
        // Finishing the last active request clears every callback at once; the idle check then
        // runs only once the main looper is advanced.
        new TaskDispatcher(tracker, 8, 8).run();
        assertEquals(0, tracker.callbacks.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, tracker.idleChecks);
        // The idle check also drops the connection reference.
        assertNull(tracker.connection);
    }

    @Test
    public void followsTheVideoSourceState() {
        RecordingController recorder = new RecordingController();
        FutureTask<Void> stop = new FutureTask<>(() -> null);
        recorder.pendingStop = new PendingStop(stop);
        // In state 3, code 10 cancels the pending stop, clears it and resets the source once.
        new TaskDispatcher(recorder, 3, 10).run();
        assertTrue(stop.isCancelled());
        assertNull(recorder.pendingStop);
        assertEquals(1, recorder.sourceResets);

        RecordingInfo recording = new RecordingInfo();
        recorder.activeRecording = recording;
        recorder.inProgress = recording;
        // With a recording in progress, state 1 followed by state 3 finalizes it with error 4 and
        // marks a finalize as pending.
        new TaskDispatcher(recorder, 1, 10).run();
        new TaskDispatcher(recorder, 3, 10).run();
        assertEquals(4, recording.finalizeError);
        assertTrue(recorder.finalizePending);

        recorder.videoEncoder = new EncoderCore("VideoEncoder");
        recorder.sourceTimeout = new FutureTask<>(() -> null);
        // With a source timeout set, state 2 releases the video encoder.
        new TaskDispatcher(recorder, 2, 10).run();
        assertTrue(recorder.videoEncoder.released);
    }

    @Test
    public void mapsAFuturesOutcomeAndLinksALatch() throws Exception {
        SettableResult source = new SettableResult();
        source.set(20);
        SettableResult mapped = new SettableResult();
        // Code 12 passes the completed value through the mapper, so 20 becomes 21.
        new TaskDispatcher(source, mapped, 12, (ResultMapper) value -> (Integer) value + 1).run();
        assertEquals(21, mapped.get());

        SettableResult failed = new SettableResult();
        failed.setException(new IOException("reset"));
        SettableResult failedMapped = new SettableResult();
        // A failed source skips the mapper and passes its exception on as the cause.
        new TaskDispatcher(failed, failedMapped, 12, (ResultMapper) value -> value).run();
        ExecutionException error = assertThrows(ExecutionException.class, failedMapped::get);
        assertTrue(error.getCause() instanceof IOException);

        List<String> ran = new ArrayList<>();
        SettableResult latch = new SettableResult();
        SettableResult raw = new SettableResult();
        // Code 13 links latch to raw: once raw completes with "done", the action has run once and
        // latch holds raw's value.
        new TaskDispatcher(latch, (MappingAction) () -> ran.add("transform"), 13, raw).run();
        raw.set("done");
        assertEquals(List.of("transform"), ran);
        assertEquals("done", latch.get());
    }

    @Test
    public void configuresARecorderEncoderSessionForASurfaceRequest() {
        Executor direct = Runnable::run;
        // The direct executor runs posted work inline, so the session is ready when run() returns.
        VideoRecorder recorder = new VideoRecorder(settings -> new EncoderCore("VideoEncoder"), direct,
                new MediaSpecInfo(new VideoSpecInfo(new Range<>(1, 50_000_000))), List.of());
        SurfaceRequestInfo request = new SurfaceRequestInfo(new Size(1920, 1080), new CaptureRange(1, 8), new Range<>(30, 30));
        RecorderSurfaceTask task = new RecorderSurfaceTask(recorder);
        // Code 7 picks "video/avc" and, for 1920x1080 at 30 fps within a bitrate range of 1 to
        // 50,000,000, a bitrate of 31,500,000.
        new TaskDispatcher(task, request, 7, SourceTimebase.UPTIME).run();

        EncoderSession session = recorder.encoderSession;
        assertEquals("video/avc", recorder.videoSettings.mimeType);
        assertEquals(31_500_000, recorder.videoSettings.bitrate);
        assertSame(session.encoder, recorder.configuredEncoder);
        assertEquals(4, session.state);
        assertSame(request, session.request);

        // A second identical request keeps the existing session instead of building another.
        new TaskDispatcher(task, request, 7, SourceTimebase.UPTIME).run();
        assertSame(session, recorder.encoderSession);
    }

    @Test
    public void restartsAnExportOrReportsItsError() throws Exception {
        TransformerEngine engine = new TransformerEngine();
        engine.outputPath = "/tmp/out.mp4";
        engine.composition = new CompositionSpec("in.mp4");
        // In state 5, an error restarts the export with the same output path and sets exportState
        // to 6.
        engine.state = 5;
        ExportCallbackTask task = new ExportCallbackTask(new ValueHolder(engine), new NamePair("c2.video", null));
        new TaskDispatcher(task, new ItemListBuilder(), 11, new ExportError("muxer", 7003)).run();
        assertEquals("/tmp/out.mp4", engine.starts.get(0).outputPath);
        assertEquals(6, engine.resultBuilder.exportState);

        // In state 2 the same code instead sends an error event with the encoder name, processed
        // inputs and error code, releases resources and resets the state to 0.
        engine.state = 2;
        new TaskDispatcher(task, new ItemListBuilder().add("input"), 11, new ExportError("decoder", 3001)).run();
        ExportErrorEvent event = (ExportErrorEvent) engine.listeners.sent.get(0);
        assertEquals("c2.video", event.summary.videoEncoderName);
        assertEquals(List.of("input"), event.summary.processedInputs.items);
        assertEquals(3001, event.error.errorCode);
        assertTrue(engine.resourcesReleased);
        assertEquals(0, engine.state);
    }

    @Test
    public void takesOrSkipsAPreviewSurfaceRequest() {
        SurfaceViewState state = new SurfaceViewState(new SurfaceViewOwner(new SurfaceView(context)));
        // The skip flag completes the request's completion and termination futures straight away
        // without keeping the request.
        state.skipNextRequest = true;
        SurfaceRequestInfo skipped = new SurfaceRequestInfo(new Size(640, 480), null, null);
        new TaskDispatcher(new PreviewSurfaceHost(state), skipped, 10, null).run();
        assertTrue(skipped.completion.future.isDone());
        assertTrue(skipped.terminationCompleter.future.isDone());

        SurfaceRequestInfo taken = new SurfaceRequestInfo(new Size(640, 480), null, null);
        // The flag covers only one request: the next one on the same state is kept with its
        // resolution, and its completion stays open.
        new TaskDispatcher(new PreviewSurfaceHost(state), taken, 10, null).run();
        assertSame(taken, state.request);
        assertEquals(new Size(640, 480), state.resolution);
        assertFalse(taken.completion.future.isDone());
    }

    @Test
    public void handsSurfacesOnAndCancelsUpdatesOnTheMainThread() {
        SurfaceSource source = new SurfaceSource();
        List<SurfaceResult> results = new ArrayList<>();
        // Without an attachment the hand-off fails with NullPointerException; once one is set, the
        // result carries it.
        assertThrows(NullPointerException.class, () -> new TaskDispatcher(source, (SurfaceConsumer) results::add, 4, new OutputSurface(null)).run());
        source.attachment = "camera";
        new TaskDispatcher(source, (SurfaceConsumer) results::add, 4, new OutputSurface(null)).run();
        assertEquals("camera", results.get(0).attachment);

        SurfaceLink link = new SurfaceLink();
        UpdateRequest request = new UpdateRequest();
        link.processor.listeners.add(request);
        link.pendingRequests.add(request);
        AtomicBoolean cancelled = new AtomicBoolean();
        // Code 14 sets the cancelled flag and removes the request from both the processor's
        // listeners and the pending list.
        new TaskDispatcher(cancelled, link, 14, request).run();
        assertTrue(cancelled.get());
        assertTrue(link.processor.listeners.isEmpty());
        assertTrue(link.pendingRequests.isEmpty());
    }

    @Test
    public void dispatchesAKeyAlongTheCurrentRouteOnly() {
        List<Integer> keys = new ArrayList<>();
        View view = new View(context);
        view.setOnKeyListener((v, code, event) -> keys.add(code));
        KeyDispatcher dispatcher = new KeyDispatcher(view);
        KeyRoute route = new KeyRoute(new RouteNode("field"));
        dispatcher.currentRoute = route;
        KeyDispatchTask task = new KeyDispatchTask(dispatcher);
        KeyEvent enter = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        task.pendingTask = () -> { };
        // With the route still current, the key reaches the view's listener and the pending task
        // is cleared.
        new TaskDispatcher(task, route, 0, enter).run();
        assertEquals(List.of(KeyEvent.KEYCODE_ENTER), keys);
        assertNull(task.pendingTask);

        KeyRoute stale = new KeyRoute(new RouteNode("old"));
        // A route that is no longer current does not deliver the key; instead a task of kind 8 for
        // its node is queued on the node handler.
        new TaskDispatcher(task, stale, 0, enter).run();
        assertEquals(1, keys.size());
        assertSame(stale.node, dispatcher.nodeHandler.queue.get(0).node);
        assertEquals(8, dispatcher.nodeHandler.queue.get(0).task.kind);
    }

    @Test
    public void sendsAnalyticsEventsWithTheirCodes() {
        PlayerCore core = new PlayerCore(new RendererSlot[] {new RendererSlot(new IntState(2))}, null);
        TrackFormat format = new TrackFormat("audio/mp4a-latm");
        // Code 16 reports an audio event for the given format and decoder through the player's
        // analytics.
        new TaskDispatcher(new AudioEventHost(new PlayerHost(core)), format, 16, new DecoderStats("c2.aac")).run();
        new TaskDispatcher(core, 0, true).run();
        assertEquals(1017, core.collector.sent.get(0).code);
        assertSame(format, ((AnalyticsEvent) core.collector.sent.get(0).event).format);
        assertEquals(1033, core.analytics.sent.get(1).code);
    }

    @Test
    public void swapsTheTrackARoundVideoViewDraws() {
        RoundVideoView view = new RoundVideoView(context);
        VideoTrack first = new VideoTrack("first");
        VideoTrack second = new VideoTrack("second");
        new TaskDispatcher(view, "alice", 8, first).run();
        // Binding a new track to the same view removes the view as a sink of the old one, so only
        // one track feeds it.
        new TaskDispatcher(view, "alice", 8, second).run();
        assertTrue(first.sinks().isEmpty());
        assertEquals(List.of(view), second.sinks());
        // A null track leaves the view invisible.
        new TaskDispatcher(view, "alice", 8, null).run();
        assertEquals(View.INVISIBLE, view.getVisibility());
    }

    @Test
    public void unmarksAnItemByValueAndTellsAListenerStillHeld() {
        IndexedOverlayView overlay = new IndexedOverlayView(context);
        overlay.selected.addAll(List.of(0, 5));
        overlay.highlighted.add(5);
        // Value 0 is removed by value: highlighted holds only 5, so removing index 0 would have
        // emptied it.
        new TaskDispatcher(overlay, 0, 5).run();
        assertEquals(List.of(5), overlay.selected);
        assertEquals(List.of(5), overlay.highlighted);

        List<Integer> heard = new ArrayList<>();
        ValueRef<IntListener> ref = new ValueRef<>(heard::add);
        new TaskDispatcher(new ListenerHolder(ref), 3, 4).run();
        // The listener is read through the reference on each run, so clearing it makes the second
        // dispatch do nothing rather than fail.
        ref.value = null;
        new TaskDispatcher(new ListenerHolder(ref), 4, 4).run();
        assertEquals(List.of(3), heard);
    }

    @Test
    public void sendsAPlayerEventOnlyOnTheQueuesLooper() throws Exception {
        EventQueue queue = new EventQueue(new HandlerHolder(new Handler(Looper.getMainLooper())));
        PlayerHolder holder = new PlayerHolder(new PlayerWrapper(new PlayerCore(new RendererSlot[0], queue)));
        // On the main thread, which owns the queue's Looper, the value is sent.
        new TaskDispatcher(holder, 9, 1).run();
        assertEquals(List.of(9), queue.sentValues);
        Throwable[] offLooper = new Throwable[1];
        Thread other = new Thread(() -> {
            try {
                // The same call from another thread throws; it is caught here so the main thread
                // can check it after join.
                new TaskDispatcher(holder, 10, 1).run();
            } catch (Throwable e) {
                offLooper[0] = e;
            }
        });
        other.start();
        other.join();
        assertTrue(offLooper[0] instanceof IllegalStateException);
    }
}
