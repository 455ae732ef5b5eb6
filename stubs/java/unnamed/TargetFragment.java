/* Stand-in for an androidx Fragment that shows one screen of a react-native-screens stack. */
package unnamed;

public class TargetFragment {
}
