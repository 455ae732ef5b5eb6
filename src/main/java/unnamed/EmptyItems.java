/*
 * The shared empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class EmptyItems {
    public static final List INSTANCE = Collections.emptyList();
}
