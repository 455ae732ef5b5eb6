/*
 * What the hang-up button of the ongoing-call notification does. Kind 0 ends the call service: it
 * hands on to the module's stopCallService (CallBridgeAction kind 21).
 */
package unnamed;

public final class HangUpHandler implements Callback {
    public final MarmotModule module;
    public final int kind;

    public HangUpHandler(MarmotModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public void invoke() {
        new CallBridgeAction(module, 21).invoke(new Object[0]);
    }
}
