/*
 * Declares the contract for an object that binds to a HostBinding, reports its attachment and
 * readiness, toggles enabled and visible state, and handles events.
 */
package unnamed;

public interface ViewHost {
    void bind(HostBinding hostBinding);
    void unbind();
    boolean isAttached();
    void setEnabled(boolean enabled);
    void setVisible(boolean visible);
    ContainerView getContainer();
    boolean isReady();
    boolean handleEvent(Event event, EventContext eventContext);
}
