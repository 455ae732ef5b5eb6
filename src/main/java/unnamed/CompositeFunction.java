/*
 * A two-argument function whose behaviour is chosen by mode, with owner and argument fixed at
 * construction. Mode 0 binds a view, mode 1 tests a pair of candidates, and any other mode fans an
 * update out to registered listeners.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositeFunction implements Function2 {
    public final int mode;

    public CompositeFunction(int i, Object obj, Object obj2) {
        this.mode = i;
        this.owner = obj;
        this.argument = obj2;
    }

    public final Object owner;
    public final Object argument;

    /**
     * Mode 1 returns a Boolean that is true only when both candidates match their expected values;
     * the other modes return Unit. The getClass calls throw NullPointerException on null arguments
     * before any work is done.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                View view = (View) obj;
                view.getClass();

                ((ViewBinder) owner).bind(view, argument, obj2);
                return Unit.INSTANCE;
            case 1:
                ReferenceValue expected = (ReferenceValue) owner;
                ReferenceValue expected2 = (ReferenceValue) argument;
                CandidateValue candidate = (CandidateValue) obj;
                CandidateValue candidate2 = (CandidateValue) obj2;
                return EqualityKt.matches(candidate, expected) && EqualityKt.matches(candidate2, expected2);
            default:
                Object[] objArr = (Object[]) obj;
                String str = (String) obj2;

                objArr.getClass();
                str.getClass();
                // Listeners are notified in the order of the owner's ArrayList, each receiving
                // argument as the UpdateSource; the object array is only null-checked.
                Iterator it = ((ArrayList) ((ListenerRegistry) owner).listeners).iterator();
                while (it.hasNext()) {
                    ((RegistryListener) it.next()).onUpdate((UpdateSource) argument, str);
                }
                return Unit.INSTANCE;
        }
    }
}
