/*
 * Immutable integer code with value equality. NONE (-1) and PENDING (-2) are shared constants. The
 * hash and the text both include a constant false flag, so toString of 5 gives "5 defer:false".
 */
package unnamed;

import java.util.Arrays;

public final class ResultCode {
    public static final ResultCode NONE;
    public static final ResultCode PENDING;
    public final int value;

    static {
        NONE = new ResultCode(-1);
        PENDING = new ResultCode(-2);
    }

    public ResultCode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof ResultCode) && this.value == ((ResultCode) obj).value;
    }

    @Override
    public final int hashCode() {
        Boolean bool = Boolean.FALSE;
        // Example: value 5 gives (5 + 31) * 31 + 1237 = 2353, since Boolean.FALSE hashes to 1237.
        return (Integer.valueOf(this.value).hashCode() + 31) * 31 + bool.hashCode();
    }

    @Override
    public final String toString() {
        return String.format(null, "%d defer:%b", Arrays.copyOf(new Object[]{Integer.valueOf(this.value), Boolean.FALSE}, 2));
    }
}
