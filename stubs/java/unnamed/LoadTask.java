/* Stand-in for a Media3 loader task; its owner's listener hears how the load ends. */
package unnamed;

public final class LoadTask {
    /** The source the task loads for. */
    public static final class Owner {
        public final Object listener;

        public Owner(Object listener) {
            this.listener = listener;
        }
    }

    public final Owner owner;

    public LoadTask(Owner owner) {
        this.owner = owner;
    }
}
