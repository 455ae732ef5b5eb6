/* Stand-in for an R8 merged no-argument lambda; kind 5 is the empty callback a surface joins its sync group with. */
package unnamed;

public final class KindAction implements Runnable {
    public final int kind;

    public KindAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
