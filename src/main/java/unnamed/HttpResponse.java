/*
 * The response an HttpCall got.
 */
package unnamed;

public class HttpResponse {
}
