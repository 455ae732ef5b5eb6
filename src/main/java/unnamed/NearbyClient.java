/*
 * A client of the nearby connections service; TypeKey keys by its class.
 */
package unnamed;

public class NearbyClient {
}
