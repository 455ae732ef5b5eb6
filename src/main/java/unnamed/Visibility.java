/* The visibility a record descriptor gives a member. */
package unnamed;

public enum Visibility {
    PUBLIC
}
