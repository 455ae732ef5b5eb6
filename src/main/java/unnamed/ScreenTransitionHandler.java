/*
 * Applies one of two fragment operations to a FragmentManagerCompat, chosen by kind. The payload's
 * type depends on kind: it is a TargetFragment for kind 0 and a StackScreenFragment for any other
 * kind, and a mismatched payload fails with ClassCastException.
 */
package unnamed;

import com.swmansion.rnscreens.gamma.stack.screen.StackScreenFragment;

public final class ScreenTransitionHandler extends ScreenHandlerBase {
    public final int kind;
    public final Object payload;

    public ScreenTransitionHandler(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void apply(FragmentManagerCompat fragmentManager, TransitionRequest transitionRequest) {
        switch (this.kind) {
            case 0:
                FragmentTransitionBuilder builder = new FragmentTransitionBuilder(fragmentManager);
                builder.allowReordering = true;
                builder.addTarget(false, (TargetFragment) this.payload);
                builder.commit(true, true);
                break;
            default:
                String screenKey = ((StackScreenFragment) this.payload).f1.getScreenKey();
                // Other kinds identify the screen by its key rather than by the fragment object
                // itself.
                fragmentManager.execute(new FragmentOperation(fragmentManager, screenKey, -1), false);
                break;
        }
    }
}
