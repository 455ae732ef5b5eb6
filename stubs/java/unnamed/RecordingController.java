/* Stand-in for CameraX's Recorder, as its video source's state moves: finalizing, source reset and encoder release. */
package unnamed;

import java.util.concurrent.Future;

public class RecordingController {
    public int videoSourceState;
    public Object activeRecording;
    public RecordingInfo inProgress;
    public PendingStop pendingStop;
    public boolean finalizePending;
    public Future sourceTimeout;
    public EncoderCore videoEncoder;
    public int sourceResets;

    public void finalizeRecording(RecordingInfo recording, int error, Throwable cause) {
        recording.finalizeError = error;
        recording.finalizeCause = cause;
        inProgress = null;
    }

    public void resetSource(boolean force) {
        sourceResets++;
    }

    public static void releaseEncoder(EncoderCore encoder) {
        encoder.released = true;
    }
}
