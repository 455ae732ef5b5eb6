/*
 * Runs one of fourteen small jobs, each taking the target object and one int argument, chosen by
 * the type code given at construction. The jobs range from running a runnable at a set thread
 * priority, through audio buffer resizing, encoder input queuing and request-id bookkeeping, to
 * the recorder's video-source state handling. The int's meaning (priority, size, index, id or
 * state) depends on the case. A type and target that do not match fail only when run() casts.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactInstance;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import org.webrtc.SurfaceTextureHelper;

public final class TaskDispatcher implements Runnable {
    /**
     * Selects the job; any value outside 0 to 12 reaches the SurfaceTextureHelper branch.
     */
    public final int type;

    public final int arg;

    public final Object target;

    public TaskDispatcher(Object target, int arg, int type) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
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
                IntListener listener = (IntListener) ((ValueRef) ((ListenerHolder) target).ref).current;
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
    }

    /**
     * Builds the priority job (type 0); the argument order differs from the general constructor.
     */
    public TaskDispatcher(int arg, Runnable runnable) {
        this.type = 0;
        this.arg = arg;
        this.target = runnable;
    }
}
