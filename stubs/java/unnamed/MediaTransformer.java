/*
 * Stand-in for Media3's Transformer (an encoding engine). No decoder or encoder runs here: an
 * export writes the bytes of the composition's first item to the muxer output and reports the end
 * to the listeners, or the failure if the file cannot be read or written.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import java.io.File;
import java.io.IOException;
import java.util.List;

public final class MediaTransformer {
    public final Context context;
    public final ConversionRequest request;
    public final long watchdogTimeoutMs;
    public final List<ExportListener> listeners;
    public final EncoderFactory encoderFactory;
    public final MuxerFactory muxerFactory;
    public final Looper looper;
    public final ComponentListener componentListener = new ComponentListener(this);
    public final ExportResultBuilder resultBuilder = new ExportResultBuilder();
    public Watchdog watchdog;
    public MediaComposition originalComposition;
    public MediaComposition composition;
    public String outputPath;
    public boolean cancelled;

    /**
     * effectsList, trimEnabled, mode, loaderFactory, mixerFactory, viewProvider, clock and
     * processorFactory are taken but never stored here.
     */
    public MediaTransformer(Context context, ConversionRequest request, List<?> effectsList, boolean trimEnabled,
            long watchdogTimeoutMs, int mode, List<ExportListener> listeners, Object loaderFactory, Object mixerFactory,
            EncoderFactory encoderFactory, MuxerFactory muxerFactory, Looper looper, Object viewProvider, Object clock,
            Object processorFactory) {
        this.context = context;
        this.request = request;
        this.watchdogTimeoutMs = watchdogTimeoutMs;
        this.listeners = listeners;
        this.encoderFactory = encoderFactory;
        this.muxerFactory = muxerFactory;
        this.looper = looper;
    }

    /**
     * offsetUs is ignored, and only the first item of the first sequence is read, whereas Media3
     * processes every sequence of the composition.
     */
    public void startInternal(MediaComposition composition, MuxerOutput output, ComponentListener listener, long offsetUs) {
        try {
            EditedItemSequence sequence = (EditedItemSequence) composition.sequences.get(0);
            EditedItem item = (EditedItem) sequence.items.get(0);
            File source = new File(item.mediaItem.localConfig.uri.getPath());
            resultBuilder.fileSizeBytes = output.write(source);
            listener.onCompleted();
        } catch (IOException e) {
            listener.onError(e);
        }
    }

    public void cancel() {
        cancelled = true;
        stopWatchdog();
    }

    void stopWatchdog() {
        if (watchdog != null) {
            watchdog.stop();
        }
    }
}
