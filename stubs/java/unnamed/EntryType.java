/* Stand-in for React Native's MapBuffer.DataType: the type of one map-buffer value, by ordinal. */
package unnamed;

public enum EntryType {
    BOOL,
    INT,
    DOUBLE,
    STRING,
    MAP,
    LONG,
    INT_BUFFER,
    DOUBLE_BUFFER,
    MAP_BUFFER_LIST
}
