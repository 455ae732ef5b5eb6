/* Keeps the name the user shows in calls, in the app's private preferences. */
package unnamed;

import android.content.Context;

public final class DisplayNameStore {
    private DisplayNameStore() {
    }

    public static void save(Context context, String name) {
        context.getSharedPreferences("draririo-display-name", Context.MODE_PRIVATE).edit().putString("name", name).apply();
    }
}
