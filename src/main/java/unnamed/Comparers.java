/*
 * Comparators, picked by kind. Kind 22 orders files newest first by their modification time.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class Comparers implements Comparator<Object> {
    public final int kind;

    public Comparers(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 22:
                return Long.compare(((File) second).lastModified(), ((File) first).lastModified());
            default:
                throw new IllegalStateException("No comparator of kind " + kind);
        }
    }
}
