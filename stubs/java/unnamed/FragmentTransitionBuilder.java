/*
 * Stand-in for androidx's BackStackRecord (a fragment transaction): fragments to add or remove,
 * applied to its manager on commit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransitionBuilder {
    public final FragmentManagerCompat fragmentManager;
    public boolean allowReordering;
    private final List<TargetFragment> added = new ArrayList<>();
    private final List<TargetFragment> removed = new ArrayList<>();

    public FragmentTransitionBuilder(FragmentManagerCompat fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void addTarget(boolean remove, TargetFragment fragment) {
        (remove ? removed : added).add(fragment);
    }

    public void commit(boolean allowStateLoss, boolean now) {
        fragmentManager.fragments.removeAll(removed);
        fragmentManager.fragments.addAll(added);
    }
}
