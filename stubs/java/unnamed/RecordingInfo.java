/* Stand-in for CameraX's Recorder.RecordingRecord: one recording, with how it was finalized. */
package unnamed;

public final class RecordingInfo {
    public int finalizeError = -1;
    public Throwable finalizeCause;
}
