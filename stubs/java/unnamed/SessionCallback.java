/* Stand-in for the VideoEncoderSession's callback (kind 6) on its encoder future: READY on success, RELEASED on failure. */
package unnamed;

public final class SessionCallback implements FutureCallback {
    public final int kind;
    public final EncoderSession session;

    public SessionCallback(int kind, EncoderSession session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public void onSuccess(Object value) {
        session.state = 4;
    }

    @Override
    public void onFailure(Throwable error) {
        Logs.warn("VideoEncoderSession", "VideoEncoder configuration failed. " + error);
        session.state = 5;
    }
}
