/*
 * Lists three policy levels, each given a lowercase label at construction.
 */
package unnamed;

public enum PolicyLevel {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    PolicyLevel(String str) {
    }
}
