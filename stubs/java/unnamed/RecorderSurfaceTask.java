/* Stand-in for the Recorder's surface-request handler. */
package unnamed;

public final class RecorderSurfaceTask {
    public final VideoRecorder recorder;

    public RecorderSurfaceTask(VideoRecorder recorder) {
        this.recorder = recorder;
    }
}
