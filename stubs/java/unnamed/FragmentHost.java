/* Stand-in for androidx's FragmentManager as a biometric prompt looks up its fragment. */
package unnamed;

public interface FragmentHost {
    Object findFragmentByTag(String tag);
}
