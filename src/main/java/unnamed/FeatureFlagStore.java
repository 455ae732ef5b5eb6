/* The feature-flag store whose overrides MainApplication sets. */
package unnamed;

public final class FeatureFlagStore {
  public static final FeatureFlagStore INSTANCE = new FeatureFlagStore();

  private FeatureFlagStore() {}
}
