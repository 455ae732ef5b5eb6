/* Stand-in for the Recorder's callback (kind 16) on a session's configure: keeps the encoder or the error. */
package unnamed;

public final class ConfigureCallback implements FutureCallback {
    public final int kind;
    public final RecorderSurfaceTask task;
    public final EncoderSession session;

    public ConfigureCallback(int kind, RecorderSurfaceTask task, EncoderSession session) {
        this.kind = kind;
        this.task = task;
        this.session = session;
    }

    @Override
    public void onSuccess(Object value) {
        task.recorder.configuredEncoder = value;
    }

    @Override
    public void onFailure(Throwable error) {
        task.recorder.configureError = error;
    }
}
