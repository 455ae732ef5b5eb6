/*
 * A lazily iterated sequence of values.
 */
package unnamed;

import java.util.Iterator;

public interface Seq {
    Iterator iterator();
}
