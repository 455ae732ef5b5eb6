/* Stand-in for androidx's pop-back-stack action: pops to the entry of a name (or id; -1 for none). */
package unnamed;

public class FragmentOperation {
    public final FragmentManagerCompat fragmentManager;
    public final String name;
    public final int id;

    public FragmentOperation(FragmentManagerCompat fragmentManager, String name, int id) {
        this.fragmentManager = fragmentManager;
        this.name = name;
        this.id = id;
    }
}
