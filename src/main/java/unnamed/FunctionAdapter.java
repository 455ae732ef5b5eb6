/*
 * Adapts a bound receiver into a no-argument function, with kind choosing what is done to the
 * receiver. Kinds 0 and 1 call f() on it, kind 2 runs measure and layout on a view again, and
 * every other kind flags a target and refreshes it.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;

public final class FunctionAdapter extends BoundFunctionRef implements Producer {
    public final int kind;

    public FunctionAdapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((androidx.activity.a) this.receiver).f();
                return Unit.INSTANCE;
            case 1:
                ((androidx.activity.a) this.receiver).f();
                return Unit.INSTANCE;
            case 2: {
                RelayoutView view = (RelayoutView) this.receiver;
                // 1073741824 is MeasureSpec.EXACTLY, so the view is measured at exactly its
                // current size and then laid out at its current bounds.
                view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(view.getHeight(), 1073741824));
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                return Unit.INSTANCE;
            }
            case 3: {
                RefreshTarget target = (RefreshTarget) this.receiver;
                // The flag is set before refresh() runs, so the refresh already sees it as true.
                target.needsRefresh = true;
                target.refresh();
                return Unit.INSTANCE;
            }
            default: {
                RefreshTarget target = (RefreshTarget) this.receiver;
                target.needsRefresh = true;
                target.refresh();
                return Unit.INSTANCE;
            }
        }
    }
}
