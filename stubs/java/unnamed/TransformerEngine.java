/* Stand-in for Media3's Transformer, as an export fails: its state, result builder, listeners and restarts. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TransformerEngine implements HeldValue {
    public final EngineListeners listeners = new EngineListeners();
    public final ResultBuilder resultBuilder = new ResultBuilder();
    public final List<StartRequest> starts = new ArrayList<>();
    public EditingMetrics metrics;
    public CompositionSpec composition;
    public String outputPath;
    public Object assetLoader;
    public Object settings;
    public Object activeTask;
    public Object activeListener;
    public int state;
    public boolean cancelled;
    public boolean resourcesReleased;
    public int progress = -1;

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean metricsEnabled() {
        return metrics != null;
    }

    public void releaseResources() {
        resourcesReleased = true;
    }

    /** 2 (available) with the percentage when progress is known, 0 otherwise. */
    public int getProgress(ProgressValue holder) {
        // This never gives 1 or 3 (waiting, unavailable), which Media3 can return.
        if (progress < 0) {
            return 0;
        }
        holder.percent = progress;
        return 2;
    }

    /**
     * Settings and startTimeMs are ignored, and unlike Media3, no export starts.
     */
    public void start(CompositionSpec composition, StartRequest request, Object settings, long startTimeMs) {
        this.composition = composition;
        starts.add(request);
        state = 1;
    }
}
