/* Feature-flag overrides: kind 0 for the canary release level, kind 1 for stable. */
package unnamed;

public final class FlagOverrides {
  public final int kind;

  public FlagOverrides(int kind) {
    this.kind = kind;
  }
}
