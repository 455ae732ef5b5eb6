/* Reports a value a switch does not know; the caller goes on with its default. */
package unnamed;

import android.util.Log;

public final class UnexpectedValue {
    private UnexpectedValue() {}

    public static void report(String value) {
        Log.w("UnexpectedValue", "Unexpected value: " + value);
    }
}
