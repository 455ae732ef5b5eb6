/*
 * One HTTP request on its way; HttpCallback hears how it ended.
 */
package unnamed;

public class HttpCall {
}
