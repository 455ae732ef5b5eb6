/*
 * The type of a field value in metadata.
 */
package unnamed;

public enum FieldType {
    BYTE,
    CHAR,
    SHORT,
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    CLASS,
    ENUM,
    MESSAGE,
    LIST
}
