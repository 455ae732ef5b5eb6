/* Stand-in for Play services Nearby's advertising options. */
package com.google.android.gms.nearby.connection;

/**
 * Keeps only the strategy; setDisruptiveUpgrade drops its flag, unlike Play services.
 */
public final class AdvertisingOptions {
    public final Strategy strategy;

    AdvertisingOptions(Strategy strategy) {
        this.strategy = strategy;
    }

    public static final class Builder {
        private Strategy strategy;

        public Builder setStrategy(Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public Builder setDisruptiveUpgrade(boolean disruptiveUpgrade) {
            return this;
        }

        public AdvertisingOptions build() {
            return new AdvertisingOptions(strategy);
        }
    }
}
