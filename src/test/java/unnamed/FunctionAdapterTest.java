/*
 * Checks three uses of FunctionAdapter. Each is built with a receiver, the receiver's class, a
 * method name, a JVM signature and an integer that selects which call invoke makes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.activity.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FunctionAdapterTest {
    @Test
    public void updatesWhetherABackCallbackIsEnabled() {
        a dispatcher = new a();
        // With one callback that returns true, the update must leave hasEnabledCallbacks set.
        dispatcher.callbacks.add(() -> true);
        new FunctionAdapter(0, dispatcher, a.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 0).invoke();
        assertTrue(dispatcher.hasEnabledCallbacks);
    }

    @Test
    public void measuresAndLaysOutTheViewAgainAtItsBounds() {
        int[] measured = new int[2];
        RelayoutView view = new RelayoutView(RuntimeEnvironment.getApplication()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                measured[0] = widthSpec;
                measured[1] = heightSpec;
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        // Bounds from (10, 20) to (110, 70) give a 100 by 50 view, which relayout must pass back
        // as EXACTLY measure specs.
        view.layout(10, 20, 110, 70);
        new FunctionAdapter(0, view, RelayoutView.class, "relayout", "relayout()V", 0, 2).invoke();
        assertEquals(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), measured[0]);
        assertEquals(View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY), measured[1]);
        // Layout reuses the same bounds, so the right edge stays at 110.
        assertEquals(110, view.getRight());
    }

    @Test
    public void refreshesWithTheTargetAlreadyFlagged() {
        boolean[] flaggedDuringRefresh = new boolean[1];
        // Records the flag at the moment refresh runs, which shows that the adapter sets
        // needsRefresh before calling refresh.
        RefreshTarget target = new RefreshTarget() {
            @Override
            public void refresh() {
                flaggedDuringRefresh[0] = needsRefresh;
            }
        };
        new FunctionAdapter(0, target, RefreshTarget.class, "refresh", "refresh()V", 0, 3).invoke();
        assertTrue(flaggedDuringRefresh[0]);
    }
}
