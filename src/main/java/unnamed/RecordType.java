/*
 * The forms of an event log record.
 */
package unnamed;

public enum RecordType {
    TYPE_THIN
}
