/* Stand-in for the weak holder of an int listener, read when the job runs. */
package unnamed;

public final class ListenerHolder {
    public final Object ref;

    public ListenerHolder(ValueRef<IntListener> ref) {
        this.ref = ref;
    }
}
