/*
 * Wraps a list that came from JavaScript.
 */
package unnamed;

public interface ListValueFactory {
    JsListValue fromList(Object value);
}
