/* The release level chosen at start-up. */
package unnamed;

public final class ReleaseLevelHolder {
  public static AppReleaseLevel current = AppReleaseLevel.STABLE;

  private ReleaseLevelHolder() {}
}
