/* Stand-in for Media3's EditingMetricsCollector: builds the platform's editing-ended event. */
package unnamed;

import android.media.metrics.EditingEndedEvent;
import android.media.metrics.MediaItemInfo;
import android.util.SparseIntArray;
import java.util.ArrayList;

public final class EditingMetrics {
    /** Media3 export error codes to the platform's editing error codes; others become 1. */
    public static final SparseIntArray ERROR_CODES = new SparseIntArray();

    static {
        ERROR_CODES.put(1000, 1);
        ERROR_CODES.put(2000, 2);
        ERROR_CODES.put(3001, 5);
        ERROR_CODES.put(4001, 6);
        ERROR_CODES.put(7001, 9);
    }

    public final MetricsReporter reporter;

    public EditingMetrics(MetricsReporter reporter) {
        this.reporter = reporter;
    }

    public EditingEndedEvent.Builder newEventBuilder(int finalState) {
        return new EditingEndedEvent.Builder(finalState);
    }

    /**
     * Ignores the summary and the cancelled flag and sets only a zero time since creation, where
     * Media3's collector fills the event from the export.
     */
    public void fillDetails(EditingEndedEvent.Builder builder, ExportSummary summary, boolean cancelled) {
        builder.setTimeSinceCreatedMillis(0);
    }

    public static ArrayList<MediaItemInfo> inputInfos(ItemList processedInputs) {
        ArrayList<MediaItemInfo> infos = new ArrayList<>();
        for (int i = 0; i < processedInputs.items.size(); i++) {
            infos.add(new MediaItemInfo.Builder().build());
        }
        return infos;
    }

    public static MediaItemInfo outputInfo(ExportSummary summary) {
        return new MediaItemInfo.Builder().build();
    }
}
