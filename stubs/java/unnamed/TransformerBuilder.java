/*
 * Stand-in for Media3's Transformer builder: the settings a MediaTransformer is made from. The
 * looper is the calling thread's, or the main looper when it has none; the watchdog fires after
 * 10 seconds without output.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TransformerBuilder {
    public final Context context;
    public String videoMimeType;
    public String audioMimeType;
    public EncoderFactory encoderFactory;
    public final CopyOnWriteArrayList<ExportListener> listeners = new CopyOnWriteArrayList<>();
    public ConversionRequest request;
    public MuxerFactory muxerFactory = new MuxerFactory();
    public List<?> effectsList = SimpleList.EMPTY;
    public boolean trimEnabled;
    public long watchdogTimeoutMs = 10_000L;
    public int mode;
    public Object loaderFactory;
    public Object mixerFactory;
    public Looper looper;
    public Object viewProvider;
    public Object clock;
    public Object processorFactory;

    public TransformerBuilder(Context context) {
        this.context = context.getApplicationContext();
        Looper current = Looper.myLooper();
        this.looper = current != null ? current : Looper.getMainLooper();
    }
}
