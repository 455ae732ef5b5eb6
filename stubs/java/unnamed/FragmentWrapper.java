/* Stand-in for react-native-screens' ScreenFragmentWrapper: something that holds a screen's fragment. */
package unnamed;

public interface FragmentWrapper {
    Object getFragment();
}
