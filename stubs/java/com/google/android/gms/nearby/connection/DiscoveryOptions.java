/* Stand-in for Play services Nearby's discovery options. */
package com.google.android.gms.nearby.connection;

/**
 * Holds only the strategy the builder was given.
 */
public final class DiscoveryOptions {
    public final Strategy strategy;

    DiscoveryOptions(Strategy strategy) {
        this.strategy = strategy;
    }

    public static final class Builder {
        private Strategy strategy;

        public Builder setStrategy(Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public DiscoveryOptions build() {
            return new DiscoveryOptions(strategy);
        }
    }
}
