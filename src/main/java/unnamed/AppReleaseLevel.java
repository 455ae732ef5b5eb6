/* The React Native release level the build was made for. */
package unnamed;

public enum AppReleaseLevel {
  EXPERIMENTAL,
  CANARY,
  STABLE
}
