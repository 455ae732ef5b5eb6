/* Stand-in for CameraX's VideoEncoderSession: one encoder made for one surface request; state is its ordinal + 1. */
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Function;

public final class EncoderSession {
    public final Function<VideoSettings, EncoderCore> encoderFactory;
    public final Executor executor;
    public final Executor sequentialExecutor;
    public int state = 1;
    public SurfaceRequestInfo request;
    public EncoderCore encoder;
    public FutureCompleter readyCompleter;
    public CompleterFuture readyFuture;
    public FutureCompleter releasedCompleter;
    public CompleterFuture releasedFuture;

    public EncoderSession(Function<VideoSettings, EncoderCore> encoderFactory, Executor executor, Executor sequentialExecutor) {
        this.encoderFactory = encoderFactory;
        this.executor = executor;
        this.sequentialExecutor = sequentialExecutor;
    }

    @Override
    public String toString() {
        return "VideoEncoderSession@" + Integer.toHexString(hashCode());
    }
}
