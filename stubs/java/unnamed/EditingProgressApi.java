/* Stand-in for Media3's API-35 helper that sets an editing event's progress. */
package unnamed;

import android.media.metrics.EditingEndedEvent;

public final class EditingProgressApi {
    private EditingProgressApi() {
    }

    public static void setProgress(EditingEndedEvent.Builder builder, int percent) {
        builder.setFinalProgressPercent(percent);
    }
}
