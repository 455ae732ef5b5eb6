/*
 * Stand-in for androidx's FragmentManager as react-native-screens drives it: the fragments that
 * committed transactions added, and the back-stack actions executed, in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FragmentManagerCompat {
    public final List<TargetFragment> fragments = new ArrayList<>();
    public final List<FragmentOperation> executed = new ArrayList<>();

    /** Runs a back-stack action (FragmentManager.enqueueAction). */
    public void execute(FragmentOperation operation, boolean allowStateLoss) {
        executed.add(operation);
    }
}
