/*
 * Builder of a StatsMessage: a new mutable instance of the message, made from its default instance.
 */
package unnamed;

public final class StatsBuilder {
    public final StatsMessage defaultInstance;
    public final StatsMessage instance;

    public StatsBuilder(StatsMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (StatsMessage) defaultInstance.handleMethod(4, null);
    }
}
