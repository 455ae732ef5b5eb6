/* Feature-flag overrides of the experimental release level (kind 0). */
package unnamed;

public class BaseFlagOverrides {
  public final int kind;

  public BaseFlagOverrides(int kind) {
    this.kind = kind;
  }
}
