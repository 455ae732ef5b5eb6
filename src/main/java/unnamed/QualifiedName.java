/*
 * A dot-separated fully qualified name such as kotlin.collections.List.
 */
package unnamed;

public final class QualifiedName {
    private final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    public String asString() {
        return name;
    }
}
