/* Value types of record properties, as a record descriptor lists them. */
package unnamed;

public enum Types {
    BOOLEAN,
    DOUBLE,
    LONG,
    OPTIONAL_DOUBLE,
    INT,
    ENUM,
    OPTIONAL_ENUM,
    OPTIONAL_URL
}
