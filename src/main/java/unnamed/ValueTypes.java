/* Kinds of class members, as a class descriptor lists them. */
package unnamed;

public enum ValueTypes {
    FIELD_KIND
}
