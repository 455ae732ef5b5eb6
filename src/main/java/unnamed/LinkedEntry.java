/*
 * Represents a node in a doubly linked chain that holds an int key and a LinkedList; toString
 * shows only the key, for example "LinkedEntry(key: 5)".
 */
package unnamed;

import java.util.LinkedList;

public final class LinkedEntry {
    public LinkedEntry next;
    public LinkedEntry prev;
    public LinkedList list;
    public int key;

    @Override
    public final String toString() {
        return StringHelpers.appendAndBuild(new StringBuilder("LinkedEntry(key: "), this.key, ")");
    }
}
