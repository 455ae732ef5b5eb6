/* Stand-in for react-native-screens' stack operation: one change applied to the fragment manager. */
package unnamed;

public abstract class ScreenHandlerBase {
    public abstract void apply(FragmentManagerCompat fragmentManager, TransitionRequest transitionRequest);
}
