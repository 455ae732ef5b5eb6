/* Stand-in for the holder of the fragment manager a biometric prompt is shown in. */
package unnamed;

public class FragmentManagerHolder {
    public FragmentHost fragmentManager;

    public FragmentManagerHolder(FragmentHost fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
