/* Stand-in for react-native-screens' Screen.ActivityState: how far a screen is active. */
package unnamed;

public enum ScreenActivityState {
    INACTIVE,
    TRANSITIONING_OR_BELOW_TOP,
    ON_TOP
}
