/*
 * Wraps one Source and forwards session, readiness and output queries straight to it, while
 * leaving the response to child updates to subclasses through handle(). setCallback starts the
 * flow: it stores the callback, builds a handler, then calls startDispatch, which registers the
 * delegate as the only child under a null id. Index and time mapping return their input unchanged,
 * and item ids change only if a subclass overrides transform().
 */
package unnamed;

public abstract class ForwardingDelegate extends CompositeSource {
    public final Source delegate;

    public ForwardingDelegate(Source source) {
        this.delegate = source;
    }

    @Override
    public final int mapIndex(int i, Object obj) {
        Void id = (Void) obj;
        return i;
    }

    @Override
    public final void onChildUpdate(Object obj, Source node, Timeline output) {
        Void id = (Void) obj;
        // Every child update goes to handle(); the id is always null because the delegate is the
        // only child.
        handle(output);
    }

    public abstract void handle(Timeline output);

    public ItemId transform(ItemId itemId) {
        return itemId;
    }

    public final void dispatchToDelegate() {
        prepareChild(null, this.delegate);
    }

    public void startDispatch() {
        dispatchToDelegate();
    }

    @Override
    public final Session getSession() {
        return this.delegate.getSession();
    }

    @Override
    public void setSession(Session session) {
        this.delegate.setSession(session);
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final Timeline getOutput() {
        return this.delegate.getOutput();
    }

    @Override
    public final void setCallback(SetupCallback callback) {
        this.callback = callback;
        this.handler = HandlerFactory.create(null);
        startDispatch();
    }

    @Override
    public final ItemId mapItemId(Object obj, ItemId itemId) {
        Void id = (Void) obj;
        return transform(itemId);
    }

    @Override
    public final long mapTime(long j, Object obj) {
        Void id = (Void) obj;
        return j;
    }
}
