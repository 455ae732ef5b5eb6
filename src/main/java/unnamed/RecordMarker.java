/* Marks, in a record descriptor, that the class is a record. */
package unnamed;

public interface RecordMarker {
}
