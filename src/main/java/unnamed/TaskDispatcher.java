/*
 * Packs one deferred action into a Runnable. The creator passes a target, two arguments and an
 * integer kind, and run() switches on the kind, casts the three objects to that kind's types and
 * performs the action. The kinds are unrelated: key dispatch, load callbacks, surface hand-off and
 * sync, recorder encoder setup, preview surface requests, export error handling, future chaining,
 * analytics and a WebRTC helper. Instances share no state; each case touches only the objects it
 * was given and what they reference.
 */
/*
 * Runs one of fourteen small jobs, each taking the target object and one int argument, chosen by
 * the type code given at construction. The jobs range from running a runnable at a set thread
 * priority, through audio buffer resizing, encoder input queuing and request-id bookkeeping, to
 * the recorder's video-source state handling. The int's meaning (priority, size, index, id or
 * state) depends on the case. A type and target that do not match fail only when run() casts.
 */
package unnamed;

import android.media.metrics.EditingEndedEvent;
import android.media.metrics.EditingSession;
import android.media.metrics.MediaItemInfo;
import android.os.Looper;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.AttachedSurfaceControl;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.window.SurfaceSyncGroup;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactInstance;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.oney.WebRTCModule.WebRTCModule;
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager;

import expo.modules.marmottest.RoundVideoView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoTrack;

public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    /**
     * Selects the job; any value outside 0 to 12 reaches the SurfaceTextureHelper branch.
     */
    public final int type;

    public final int arg;

    /**
     * True for the instances built by the constructors that take an int argument; their run()
     * takes the type jobs below instead of the kind jobs.
     */
    private final boolean byType;

    /**
     * The argument order differs from the field order: the kind is the third parameter, between
     * arg1 and arg2.
     */
    public TaskDispatcher(Object o, Object o1, int kind, Object o2) {
        this.kind = kind;
        this.target = o;
        this.arg1 = o1;
        this.arg2 = o2;
        this.type = -1;
        this.arg = 0;
        this.byType = false;
    }

    public TaskDispatcher(Object target, int arg, int type) {
        this.type = type;
        this.target = target;
        this.arg = arg;
        this.kind = -1;
        this.arg1 = null;
        this.arg2 = null;
        this.byType = true;
    }

    @Override
    public final void run() {
        if (byType) {
            runByType();
            return;
        }
        // Each kind runs one deferred task on its target with the two arguments
        switch (kind) {
            // The pending task is cleared on both paths, so the task can post another. If the
            // route is no longer current, the key event is dropped and the route's node is handed
            // to the node handler as a kind 8 HandlerTask.
            case 0 -> {
                KeyDispatchTask task = (KeyDispatchTask) target;
                KeyRoute route = (KeyRoute) arg1;
                KeyEvent keyEvent = (KeyEvent) arg2;
                KeyDispatcher dispatchChain = task.dispatcher;
                if (dispatchChain.isCurrent(route)) {
                    dispatchChain.dispatchKey(keyEvent, false, false);
                } else {
                    NodeHandler loader = dispatchChain.nodeHandler;
                    RouteNode node = route.node;
                    loader.enqueue(1, new HandlerTask(loader, 8), node, true);
                }
                task.pendingTask = null;
            }
            // Listeners get the result only while the dispatcher is not released; this kind does
            // not use arg1.
            case 1 -> {
                KeyDispatcher dispatchChain = (KeyDispatcher) target;
                KeyResult backEvent = (KeyResult) arg2;
                if (!dispatchChain.isReleased()) {
                    ListenerCalls.dispatch(dispatchChain.listeners, backEvent);
                }
            }
            // Completion here and the error case below both report through the owner's listener,
            // with pair.first as the integer key and pair.second as the load info.
            case 2 -> {
                LoadTask loadTask = (LoadTask) target;
                Pair<Integer, LoadInfo> pair = (Pair<Integer, LoadInfo>) arg1;
                LoadResult listener = (LoadResult) arg2;
                ((EventCollector) loadTask.owner.listener)
                        .onLoadCompleted(pair.first, pair.second, listener);
            }
            case 3 -> {
                LoadTask loadTask = (LoadTask) target;
                Pair<Integer, LoadInfo> pair = (Pair<Integer, LoadInfo>) arg1;
                Exception ex = (Exception) arg2;
                ((EventCollector) loadTask.owner.listener)
                        .onLoadError(pair.first, pair.second, ex);
            }
            // requireNonNull throws before the consumer is called if the source has no attachment,
            // so the consumer only ever gets a result with both parts.
            case 4 -> {
                SurfaceSource source = (SurfaceSource) target;
                SurfaceConsumer consumer = (SurfaceConsumer) arg1;
                OutputSurface surface = (OutputSurface) arg2;
                SurfaceResult result = new SurfaceResult(surface, Objects.requireNonNull(source.attachment));
                consumer.accept(result);
            }
            // Without a root surface control nothing happens, and the action does not run.
            // Otherwise the root joins a new group stored on the syncer, and that add must
            // succeed. The action runs next, and then a new transaction is applied on the root's
            // next draw.
            case 5 -> {
                SurfaceSyncer syncer = (SurfaceSyncer) target;
                SurfaceView surfaceView = (SurfaceView) arg1;
                SyncAction boolRunnable = (SyncAction) arg2;
                AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
                if (rootSurfaceControl != null) {
                    SurfaceSyncGroup group = SyncGroups.create();
                    syncer.syncGroup = group;
                    Checks.checkState(group.add(rootSurfaceControl, new KindAction(5)));
                    boolRunnable.run();
                    SurfaceControls.applyOnDraw(rootSurfaceControl, Transactions.create());
                }
            }
            // Cases 6, 8 and 15 and the default only unpack their objects and pass them to a
            // static helper on the target's class.
            case 6 -> {
                PseudoSelectorManager manager = (PseudoSelectorManager) target;
                View firstView = (View) arg1;
                View pseudoView = (View) arg2;
                PseudoSelectorManager.c(manager, firstView, pseudoView);
            }
            // A request whose completion future is already done is never configured and ends at
            // the warning at the bottom of this case.
            case 7 -> {
                RecorderSurfaceTask surfaceProcessObj = (RecorderSurfaceTask) target;
                SurfaceRequestInfo request = (SurfaceRequestInfo) arg1;
                SourceTimebase exec = (SourceTimebase) arg2;
                if (!request.completion.future.isDone()) {
                    EncoderSession current = surfaceProcessObj.recorder.encoderSession;
                    int stateIndex = StringBuilderAppender.ordinal(current.state);
                    boolean configure;
                    // States 0, 2 and 4 always get a fresh session. In states 1 and 3 a kept
                    // session falls through to the same warning. Any other state is reported and
                    // returns without that warning.
                    if (stateIndex == 0 || stateIndex == 2 || stateIndex == 4) {
                        configure = true;
                    } else if (stateIndex == 1 || stateIndex == 3) {
                        // A session already bound to this request is kept
                        configure = current.request != request;
                    } else {
                        Errors.report(Shared.stateName(current.state), " is not handled", "State ");
                        return;
                    }
                    if (configure) {
                        VideoRecorder host = surfaceProcessObj.recorder;
                        EncoderSession state = new EncoderSession(host.encoderFactory, host.executor, host.sequentialExecutor);
                        MediaSpecInfo infos = (MediaSpecInfo) VideoRecorder.read(surfaceProcessObj.recorder.mediaSpecSource);
                        CaptureRange cs = request.captureRange;
                        ResolvedSettings cameraSide = SettingsResolver.resolve(surfaceProcessObj.recorder.encoderInfoFinder, cs, infos);
                        VideoSpecInfo provider = infos.videoSpec;
                        Size size = request.resolution;
                        Range range = request.frameRateRange;
                        VideoProfileInfo profile = cameraSide.profile;

                        // A resolved video profile selects the profile-based supplier. Otherwise
                        // the default supplier builds settings from the mime type, timebase, spec,
                        // resolution, capture range and frame-rate range.
                        Object configurer = (profile != null
                                ? new ProfileSettingsSupplier(cameraSide.mimeType, exec, provider, size, profile, cs, range)
                                : new DefaultSettingsSupplier(cameraSide.mimeType, exec, provider, size, cs, range))
                                .get();

                        VideoSettings overridden = (VideoSettings) configurer;

                        boolean enabledQuirk = surfaceProcessObj.recorder.applyDataSpaceFix;
                        // The data space is replaced only when it is unspecified, the recorder
                        // flag is on and the quirk is registered. All other fields are copied
                        // unchanged, and the second dataSpace assignment overrides the copied one.
                        if (Equality.same(overridden.dataSpace, DataSpaceInfo.UNSPECIFIED)) {
                            MediaCodecDefaultDataSpaceQuirk codecQuirk = (MediaCodecDefaultDataSpaceQuirk) QuirkRegistry.INSTANCE.get(MediaCodecDefaultDataSpaceQuirk.class);
                            if (enabledQuirk && codecQuirk != null) {
                                DataSpaceInfo replacement = DataSpaceInfo.REPLACEMENT;
                                VideoSettingsBuilder builder = new VideoSettingsBuilder();
                                builder.mimeType = overridden.mimeType;
                                builder.profile = overridden.profile;
                                builder.inputTimebase = overridden.inputTimebase;
                                builder.resolution = overridden.resolution;
                                builder.colorFormat = overridden.colorFormat;
                                builder.dataSpace = overridden.dataSpace;
                                builder.frameRate = overridden.frameRate;
                                builder.captureFrameRate = overridden.captureFrameRate;
                                builder.keyFrameInterval = overridden.keyFrameInterval;
                                builder.bitrate = overridden.bitrate;
                                builder.dataSpace = replacement;
                                overridden = builder.build();
                            }
                        }
                        // The settings are stored on the recorder before the session is
                        // configured, so they stay even if configuration fails below.
                        surfaceProcessObj.recorder.videoSettings = overridden;

                        AsyncResult encoderSession;
                        // A session built just above is expected in state 0. In any other state
                        // configure fails through a failed result rather than by throwing.
                        if (StringBuilderAppender.ordinal(state.state) != 0) {
                            IllegalStateException error = new IllegalStateException("configure() shouldn't be called in "
                                    .concat(Shared.stateName(state.state)));
                            encoderSession = new FailedResult(1, error);
                        } else {
                            // Moves the session to state 2 and binds it to this request before its
                            // futures exist.
                            state.state = 2;
                            state.request = request;
                            Logs.debug("VideoEncoderSession", "Create VideoEncoderSession: " + state);

                            // Each completer is paired with its future before it is stored on the
                            // session. A failure while storing fails that future instead of
                            // escaping run().
                            FutureCompleter released = new FutureCompleter();
                            released.cancellationFuture = new PendingFuture();
                            CompleterFuture releasedFuture = new CompleterFuture(released);
                            released.future = releasedFuture;
                            released.tag = States.class;
                            try {
                                state.releasedCompleter = released;
                                released.tag = "ReleasedFuture " + state;
                            } catch (Exception ex) {
                                releasedFuture.fail(ex);
                            }
                            state.releasedFuture = releasedFuture;

                            FutureCompleter ready = new FutureCompleter();
                            ready.cancellationFuture = new PendingFuture();
                            CompleterFuture readyFuture = new CompleterFuture(ready);
                            ready.future = readyFuture;
                            ready.tag = States.class;
                            try {
                                state.readyCompleter = ready;
                                ready.tag = "ReadyToReleaseFuture " + state;
                            } catch (Exception ex) {
                                readyFuture.fail(ex);
                            }
                            state.readyFuture = readyFuture;

                            // The encoder is obtained through a kind 19 EncoderResolver. The session
                            // callback runs on the session's executor, and only a wrapped view of
                            // the future is passed on.
                            CompleterFuture getOrCreateEncoderFuture = FutureAdapter.create(new EncoderResolver(state, request, 19, overridden));
                            FutureUtils.addCallback(getOrCreateEncoderFuture, new SessionCallback(6, state), state.executor);
                            encoderSession = FutureUtils.wrap(getOrCreateEncoderFuture);
                        }
                        VideoRecorder host_inner = surfaceProcessObj.recorder;
                        // The recorder points at the new session even when configure failed, and
                        // the configure callback on the recorder executor receives either outcome.
                        host_inner.encoderSession = state;

                        FutureUtils.addCallback(encoderSession, new ConfigureCallback(16, surfaceProcessObj, state), host_inner.executor);
                        return;
                    }
                }
                Logs.warn("Recorder", "Ignore the SurfaceRequest " + request + " isServiced: " + request.completion.future.isDone() + " VideoEncoderSession: " + surfaceProcessObj.recorder.encoderSession + " has been configured with a persistent in-progress recording.");
            }
            case 8 -> {
                RoundVideoView videoView = (RoundVideoView) target;
                String userId = (String) arg1;
                VideoTrack videoTrack = (VideoTrack) arg2;
                RoundVideoView.handleUpdateTrackStream(videoView, userId, videoTrack);
            }
            case 9 -> {
                ProviderRegistry holder = (ProviderRegistry) target;
                SurfaceProviderInfo surfaceProvider = (SurfaceProviderInfo) arg1;
                Map.Entry hashEntry = (Map.Entry) arg2;
                holder.notifyEntry(surfaceProvider, hashEntry);
            }
            // Any pending work is cancelled first. The skip flag consumes exactly one request:
            // that request is declined and its termination completes with null.
            case 10 -> {
                PreviewSurfaceHost manager = (PreviewSurfaceHost) target;
                SurfaceRequestInfo surfaceRequest = (SurfaceRequestInfo) arg1;
                TaskCallback callback = (TaskCallback) arg2;
                SurfaceViewState surfaceProviderView = manager.surfaceState;
                surfaceProviderView.cancelPending();
                if (surfaceProviderView.skipNextRequest) {
                    surfaceProviderView.skipNextRequest = false;
                    surfaceRequest.decline();
                    surfaceRequest.terminationCompleter.set(null);
                } else {
                    surfaceProviderView.request = surfaceRequest;
                    surfaceProviderView.callback = callback;

                    Size sz = surfaceRequest.resolution;
                    surfaceProviderView.resolution = sz;
                    surfaceProviderView.surfaceReady = false;

                    // If the current surface cannot be attached, fixing the holder size to the
                    // requested resolution makes the view produce a new surface of that size.
                    if (!surfaceProviderView.tryAttach()) {
                        Logs.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                        SurfaceView view = surfaceProviderView.owner.surfaceView;
                        view.getHolder().setFixedSize(sz.getWidth(), sz.getHeight());
                    }
                }
            }
            // Error code 7003 while the engine is in state 5 or 6, or cancelled, is not reported.
            // Instead the engine is cleared, the export state is set to 6 and start is called
            // again with the same composition and settings. outputPath must be non-null at that
            // point.
            case 11 -> {
                ExportCallbackTask controller = (ExportCallbackTask) target;
                ItemListBuilder posterF = (ItemListBuilder) arg1;
                ExportError finalRecord = (ExportError) arg2;
                ValueHolder recorderWrapper = controller.engineHolder;
                ItemList finalPoster = posterF.build();
                NamePair activeOutput = controller.outputNames;
                String videoFp = (String) activeOutput.first;
                String audioFp = (String) activeOutput.second;
                TransformerEngine activeEngine = (TransformerEngine) recorderWrapper.value;
                ResultBuilder state = activeEngine.resultBuilder;
                int finalizeError = finalRecord.errorCode;

                if (finalizeError == 7003) {
                    int oldEngineState = activeEngine.state;
                    boolean isStopping = oldEngineState == 5 || oldEngineState == 6;
                    if (isStopping || activeEngine.isCancelled()) {
                        activeEngine.activeTask = null;
                        activeEngine.activeListener = null;
                        state.reset();
                        state.exportState = 6;
                        activeEngine.state = 0;

                        CompositionSpec onFile = activeEngine.composition;
                        StartRequest callbackLambda = new StartRequest(Objects.requireNonNull(activeEngine.outputPath), activeEngine.assetLoader, activeEngine.settings, 0, null);
                        activeEngine.start(onFile, callbackLambda, activeEngine.settings, 0L);
                        return;
                    }
                }

                ((ItemListBuilder) state.items).addAll(finalPoster);
                // Encoder names are overwritten only when known, so earlier values survive a null.
                if (videoFp != null) state.videoEncoderName = videoFp;
                if (audioFp != null) state.audioEncoderName = audioFp;
                state.error = finalRecord;

                // Resources are released before the summary is built and before the ExportErrorEvent is
                // sent to the listeners.
                activeEngine.releaseResources();
                ExportSummary details = state.build();
                activeEngine.listeners.send(-1, new ExportErrorEvent(activeEngine, details, finalRecord));

                // Progress is attached only when getProgress returns 2. Otherwise it stays -1 and
                // the event carries no progress.
                if (activeEngine.metricsEnabled()) {
                    ProgressValue audioCap = new ProgressValue();
                    int progress;
                    if (activeEngine.getProgress(audioCap) == 2) {
                        progress = audioCap.percent;
                    } else {
                        progress = -1;
                    }

                    EditingMetrics telemetry = activeEngine.metrics;
                    boolean isFinishEvent = activeEngine.isCancelled();
                    MetricsReporter collector = telemetry.reporter;

                    // The error code is mapped through ERROR_CODES, and codes without an entry
                    // fall back to 1.
                    EditingEndedEvent.Builder finishMsg = telemetry.newEventBuilder(3)
                            .setErrorCode(EditingMetrics.ERROR_CODES.get(finalizeError, 1));

                    if (progress != -1) {
                        EditingProgressApi.setProgress(finishMsg, progress);
                    }

                    telemetry.fillDetails(finishMsg, details, isFinishEvent);
                    ArrayList<MediaItemInfo> uris = EditingMetrics.inputInfos(details.processedInputs);
                    for (int j = 0; j < uris.size(); j++) {
                        EditingItemApi.addInput(finishMsg, uris.get(j));
                    }
                    EditingItemApi.setOutput(finishMsg, EditingMetrics.outputInfo(details));

                    EditingEndedEvent eventObj = finishMsg.build();
                    // The ended event is reported at most once per reporter, and only when the
                    // reporter has a session. The reporter is closed either way, and a failure
                    // while closing is logged, not thrown.
                    if (!collector.reported) {
                        EditingSession sessionToStop = collector.session;
                        if (sessionToStop != null) {
                            sessionToStop.reportEditingEndedEvent(eventObj);
                            collector.reported = true;
                        }
                    }
                    try {
                        Closeables.close(collector);
                    } catch (Exception cleanupEx) {
                        ErrorLog.error("EditingMetricsCollector", "error while closing the metrics reporter", cleanupEx);
                    }
                }

                // Reached only on the reported-error path; it leaves the engine in state 0 with no
                // listener.
                activeEngine.state = 0;
                activeEngine.activeListener = null;
            }
            // Copies the source's outcome into output through the mapper. Cancellation cancels
            // output without interrupting it. An ExecutionException passes on its cause, or the
            // exception itself when the cause is null. Any other failure, including one thrown by
            // the mapper, becomes output's exception.
            case 12 -> {
                AsyncResult source = (AsyncResult) target;
                BaseFuture output = (SettableResult) arg1;
                ResultMapper mapper = (ResultMapper) arg2;
                Object valueVal;
                try {
                    valueVal = FutureGets.getDone(source);
                } catch (CancellationException e) {
                    output.cancel(false);
                    return;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        cause = e;
                    }
                    output.setException(cause);
                    return;
                } catch (RuntimeException | Error e) {
                    output.setException(e);
                    return;
                }

                try {
                    Object mapResult = mapper.apply(valueVal);
                    output.set(mapResult);
                } catch (Throwable throwableErr) {
                    output.setException(throwableErr);
                }
            }
            // If the latch is already cancelled, both the transform and the linking are skipped.
            // Otherwise the transform runs first, and the latch is tied to rawResult only if it
            // succeeds. Any throwable fails the latch.
            case 13 -> {
                BaseFuture mappingLatch = (SettableResult) target;
                MappingAction transform = (MappingAction) arg1;
                FutureSource rawResult = (FutureSource) arg2;
                try {
                    if (!(mappingLatch.value instanceof CancelledState)) {
                        transform.run();
                        mappingLatch.setFuture(rawResult);
                    }
                } catch (Throwable throwableErr) {
                    mappingLatch.setException(throwableErr);
                }
            }
            // Must run on the main thread. The flag is set before the request is removed from the
            // processor's listeners and from the pending requests.
            case 14 -> {
                AtomicBoolean tracker = (AtomicBoolean) target;

                SurfaceLinkBase surfaceProcessObj = (SurfaceLink) arg1;

                UpdateRequest request = (UpdateRequest) arg2;

                Asserts.check("Surface update cancellation should only occur on main thread.",
                        Threads.isMainThread());
                tracker.set(true);

                ((ArrayList<Object>) surfaceProcessObj.processor.listeners).remove(request);

                surfaceProcessObj.pendingRequests.remove(request);
            }
            case 15 -> {
                VideoFileRenderer renderer = (VideoFileRenderer) target;
                VideoFrame.I420Buffer scaledBuf = (VideoFrame.I420Buffer) arg1;
                VideoFrame frame = (VideoFrame) arg2;
                VideoFileRenderer.b(renderer, scaledBuf, frame);
            }
            // One event time is created and used both inside the event and for the send, with
            // event code 1017 and AnalyticsEvent kind 6.
            case 16 -> {
                AudioEventHost audioListener = (AudioEventHost) target;
                TrackFormat audioDetected = (TrackFormat) arg1;
                DecoderStats activeSession = (DecoderStats) arg2;

                PlayerHost particleNode = audioListener.owner;
                String dispatchTag = MediaUtil.NAME;
                EventCollector emitterCenter = particleNode.core.collector;
                EventStamp bufferCenter = emitterCenter.createEventTime();
                int recordRequest = 1017;
                AnalyticsEvent fetchMode = new AnalyticsEvent(bufferCenter, audioDetected, 6, activeSession);
                emitterCenter.sendEvent(bufferCenter, recordRequest, fetchMode);
            }
            // Every kind above 16, and any negative kind, ends here.
            default -> {
                WebRTCModule module = (WebRTCModule) target;

                String event = (String) arg1;

                ReadableArray listeners = (ReadableArray) arg2;

                WebRTCModule.y(module, event, listeners);
            }
        }
    }

    /**
     * The type jobs of the constructors that take an int argument.
     */
    private void runByType() {
        int type = this.type;
        int arg = this.arg;
        Object target = this.target;
        switch (type) {
            case 0:
                Runnable runnable = (Runnable) target;
                // The priority is set on the calling thread and stays on that thread after the
                // runnable returns.
                android.os.Process.setThreadPriority(arg);
                runnable.run();
                return;
            case 1:
                PlayerWrapper player = ((PlayerHolder) target).player;
                String buildTag = BuildInfo.TAG;
                EventQueue queue = player.core.eventQueue;
                IntEvent event = new IntEvent(arg, 3);
                // Must run on the looper that owns the queue's handler; checkState fails
                // otherwise.
                Checks.checkState(Looper.myLooper() == ((HandlerHolder) queue.handlerHolder).handler.getLooper());
                // The pending count is raised before the event is enqueued and the value is sent.
                queue.pendingCount++;
                queue.enqueue(new QueuedEvent(14, queue, event));
                Integer lastValue = (Integer) queue.lastValue;
                queue.send(arg);
                return;
            case 2:
                AudioBuffer audioBuffer = (AudioBuffer) target;
                int oldSize = audioBuffer.bufferSize;
                // The comparison uses the raw argument, so a request equal to the current size is
                // skipped before any rounding.
                if (oldSize != arg) {
                    int frameSize = audioBuffer.frameSize;
                    // Rounds the request down to whole frames. Example: arg 1000 with frameSize 48
                    // gives 20 * 48 = 960, and the log shows the old size and 960.
                    audioBuffer.bufferSize = (arg / frameSize) * frameSize;
                    StringBuilder message = HashCombiner.startMessage(oldSize, "Update buffer size from ", " to ");
                    message.append(audioBuffer.bufferSize);
                    DebugLog.debug("BufferedAudioStream", message.toString());
                    return;
                }
                return;
            case 3:
                ((IntTarget) target).apply(arg);
                return;
            case 4:
                // The listener is read through the reference when the job runs, so a listener
                // cleared after posting is skipped.
                IntListener listener = (IntListener) ((ValueRef) ((ListenerHolder) target).ref).value;
                if (listener != null) {
                    listener.onChanged(arg);
                    return;
                }
                return;
            case 5:
                IndexedOverlayView overlayView = (IndexedOverlayView) target;
                // Boxed so the value arg is removed, never the element at position arg.
                overlayView.selected.remove(Integer.valueOf(arg));
                overlayView.highlighted.remove(Integer.valueOf(arg));
                overlayView.invalidate();
                return;
            case 6:
                FrameInputTask inputTask = (FrameInputTask) target;
                // Frames that arrive after a codec reset are logged and dropped.
                boolean codecReset = inputTask.codecReset;
                EncoderCore encoder = inputTask.encoder;
                if (codecReset) {
                    DebugLog.warn(encoder.tag, "Receives input frame after codec is reset.");
                    return;
                }
                // Input is queued and drained only in state ordinals 1 to 6. Ordinals 0, 7 and 8
                // drop it silently, and any other ordinal is reported as an unknown state.
                switch (StringBuilderAppender.ordinal(encoder.state)) {
                    case 0:
                    case 7:
                    case 8:
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        encoder.pendingInputs.offer(arg);
                        encoder.drain();
                        break;
                    default:
                        StateErrors.report("Unknown state: ".concat(StateNames.encoderStateName(encoder.state)));
                        break;
                }
                return;
            case 7:
                // arg indexes the renderers array, so it must be in range or the lookup throws
                // before the analytics event is sent.
                PlayerCore playerCore = (PlayerCore) target;
                AnalyticsDispatcher analytics = playerCore.analytics;
                int rendererState = ((IntState) playerCore.renderers[arg].renderState).value;
                analytics.sendEvent(analytics.currentEventTime(), 1033, new EventAction(22));
                return;
            case 8:
                RequestTracker tracker = (RequestTracker) target;
                IdSet activeIds = tracker.activeIds;
                // The id is removed from both the active set and the callback table.
                activeIds.remove(arg);
                tracker.callbacks.delete(arg);
                ConnectionRef connection = tracker.connection;
                // Once the last active id is gone, and the connection exists with a status below
                // 5, an idle check is scheduled 500 ms later instead of acting at once.
                if (connection != null && connection.info.status < 5 && activeIds.isEmpty()) {
                    tracker.handler.postDelayed(new IdleCheck(tracker, 1), 500L);
                    return;
                }
                return;
            case 9:
                Reference reference = (WeakReference) target;
                AtomicInteger hostCounter = ReactHostImpl.x;
                // The instance is held weakly, so after it is collected this job does nothing.
                ReactInstance reactInstance = (ReactInstance) reference.get();
                if (reactInstance != null) {
                    reactInstance.e(arg);
                    return;
                }
                return;
            case 10:
                RecordingController recorder = (RecordingController) target;
                // The new state is stored before the comparison, so a repeated state is still
                // recorded and only produces the log at the end.
                int previousState = recorder.videoSourceState;
                recorder.videoSourceState = arg;
                if (previousState != arg) {
                    DebugLog.debug("Recorder", "Video source has transitioned to state: ".concat(ProtoRegistry.stateToString(arg)));
                    // State 3 with no active recording cancels any pending stop and resets the
                    // source. The cancelled flag makes the cancel happen once, and cancel(false)
                    // does not interrupt a running future. With an active recording, it instead
                    // marks finalization pending and finalizes the in-progress recording if there
                    // is one.
                    if (arg == 3) {
                        if (recorder.activeRecording == null) {
                            PendingStop pendingStop = recorder.pendingStop;
                            if (pendingStop != null) {
                                if (!pendingStop.cancelled) {
                                    pendingStop.cancelled = true;
                                    Future future = pendingStop.future;
                                    if (future != null) {
                                        future.cancel(false);
                                        pendingStop.future = null;
                                    }
                                }
                                recorder.pendingStop = null;
                            }
                            recorder.resetSource(false);
                            return;
                        }
                        recorder.finalizePending = true;
                        RecordingInfo recording = recorder.inProgress;
                        if (recording != null) {
                            recorder.finalizeRecording(recording, 4, null);
                            return;
                        }
                        return;
                    }
                    // State 2 releases the video encoder only when the source timeout was still
                    // pending and cancel succeeded, so nothing is released once the timeout has
                    // run or been cancelled.
                    if (arg == 2) {
                        Future sourceTimeout = recorder.sourceTimeout;
                        if (sourceTimeout != null && sourceTimeout.cancel(false)) {
                            EncoderCore videoEncoder = recorder.videoEncoder;
                            if (videoEncoder != null) {
                                RecordingController.releaseEncoder(videoEncoder);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                DebugLog.debug("Recorder", "Video source transitions to the same state: ".concat(ProtoRegistry.stateToString(arg)));
                return;
            case 11:
                ((SelectionManager) target).select(arg);
                return;
            case 12:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                // Acts only while the weakly held view still exists.
                View view = (View) sideSheetBehavior.p.get();
                if (view != null) {
                    sideSheetBehavior.z(arg, view, false);
                    return;
                }
                return;
            default:
                SurfaceTextureHelper.a((SurfaceTextureHelper) target, arg);
                return;
        }
    }

    /**
     * Builds the analytics job (type 7); the boolean only selects this overload.
     */
    public TaskDispatcher(PlayerCore playerCore, int arg, boolean unused) {
        this.type = 7;
        this.target = playerCore;
        this.arg = arg;
        this.kind = -1;
        this.arg1 = null;
        this.arg2 = null;
        this.byType = true;
    }

    /**
     * Builds the priority job (type 0); the argument order differs from the general constructor.
     */
    public TaskDispatcher(int arg, Runnable runnable) {
        this.type = 0;
        this.arg = arg;
        this.target = runnable;
        this.kind = -1;
        this.arg1 = null;
        this.arg2 = null;
        this.byType = true;
    }
}
