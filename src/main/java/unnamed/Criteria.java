/*
 * A filter for Database queries; NONE lets every row through.
 */
package unnamed;

public class Criteria {
    public static final Criteria NONE = new Criteria();
}
