/* Stand-in for the R8 lambda (kind 19) that makes a session's encoder and completes the future with it. */
package unnamed;

public final class EncoderResolver implements FutureResolver {
    public final Object session;
    public final Object request;
    public final int kind;
    public final Object settings;

    public EncoderResolver(Object session, Object request, int kind, Object settings) {
        this.session = session;
        this.request = request;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object attachCompleter(FutureCompleter completer) {
        EncoderSession encoderSession = (EncoderSession) session;
        try {
            encoderSession.encoder = encoderSession.encoderFactory.apply((VideoSettings) settings);
            completer.set(encoderSession.encoder);
        } catch (RuntimeException e) {
            completer.setException(e);
        }
        return "ConfigureEncoderFuture " + encoderSession;
    }
}
