/* Stand-in for CameraX's Recorder, as far as its encoder session is set up: the media spec, profiles, executors and the outcome of the last configure. */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

public final class VideoRecorder {
    public final Function<VideoSettings, EncoderCore> encoderFactory;
    public final Executor executor;
    public final Executor sequentialExecutor;
    public final AtomicReference<MediaSpecInfo> mediaSpecSource;
    public final List<VideoProfileInfo> encoderInfoFinder;
    public boolean applyDataSpaceFix;
    public EncoderSession encoderSession;
    public VideoSettings videoSettings;
    public Object configuredEncoder;
    public Throwable configureError;

    public VideoRecorder(Function<VideoSettings, EncoderCore> encoderFactory, Executor executor, MediaSpecInfo mediaSpec,
            List<VideoProfileInfo> profiles) {
        this.encoderFactory = encoderFactory;
        this.executor = executor;
        // The sequential executor here is the given executor itself, whereas CameraX's Recorder
        // wraps its executor so that tasks run one at a time.
        this.sequentialExecutor = executor;
        this.mediaSpecSource = new AtomicReference<>(mediaSpec);
        this.encoderInfoFinder = profiles;
        this.encoderSession = new EncoderSession(encoderFactory, executor, executor);
    }

    public static Object read(AtomicReference<?> source) {
        return source.get();
    }
}
