/* Marks, in a record descriptor, that the class is a type JavaScript values convert to. */
package unnamed;

public interface TypeMarker {
}
