/*
 * The strings of a metadata message and its table of qualified names. Each qualified name has a
 * short name (an index into the strings), the index of its parent name or -1, and a kind: a package,
 * a class, or a class nested in a local scope. Package parts are joined with "/", class parts with
 * ".", for example "kotlin/collections/Map.Entry".
 */
package unnamed;

import java.util.ArrayDeque;

public final class StringTable {
    public static final int CLASS = 0;
    public static final int PACKAGE = 1;
    public static final int NESTED = 2;

    private final String[] strings;
    private final int[] parents;
    private final int[] shortNames;
    private final int[] kinds;

    public StringTable(String[] strings, int[] parents, int[] shortNames, int[] kinds) {
        this.strings = strings;
        this.parents = parents;
        this.shortNames = shortNames;
        this.kinds = kinds;
    }

    public String getString(int index) {
        return strings[index];
    }

    public String getQualifiedName(int index) {
        ArrayDeque<String> packageParts = new ArrayDeque<>();
        ArrayDeque<String> classParts = new ArrayDeque<>();
        for (int name = index; name != -1; name = parents[name]) {
            if (kinds[name] == PACKAGE) {
                packageParts.addFirst(strings[shortNames[name]]);
            } else {
                classParts.addFirst(strings[shortNames[name]]);
            }
        }
        String className = String.join(".", classParts);
        if (packageParts.isEmpty()) {
            return className;
        }
        return String.join("/", packageParts) + "/" + className;
    }

    /** Whether the name, or a class it is part of, is nested in a local scope. */
    public boolean isNested(int index) {
        for (int name = index; name != -1; name = parents[name]) {
            if (kinds[name] == NESTED) {
                return true;
            }
        }
        return false;
    }
}
