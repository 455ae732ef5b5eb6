/*
 * What latency samples of one event are grouped by.
 */
package unnamed;

public interface EventKey {
}
