/* Stand-in for Guava's Function: maps a future's value. */
package unnamed;

public interface ResultMapper {
    Object apply(Object value);
}
