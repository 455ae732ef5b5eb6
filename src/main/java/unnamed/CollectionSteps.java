/*
 * One step of a loop that fills a list: adds the value and returns the next index.
 */
package unnamed;

import java.util.List;

public abstract class CollectionSteps {
    @SuppressWarnings("unchecked")
    public static int addAndAdvance(int value, int index, int step, List list) {
        list.add(value);
        return index + step;
    }
}
