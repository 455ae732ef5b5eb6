/*
 * Two-argument Kotlin function whose behavior is chosen by kind. Kind 0 returns its first argument
 * unchanged. Kind 5 passes a view group and a motion event to TouchHoverCoordinator.a. Kinds 1 to
 * 4 and every other value pass a Long handle and a call-status object to the completion of a
 * timeline or user-search subscription's native future. Arguments must have the runtime types
 * the chosen kind casts to, or invoke throws ClassCastException.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ViewGroup;

import com.swmansion.reanimated.pseudoSelectors.TouchHoverCoordinator;

import dev.ipf.marmotkit.UniffiLib;
import dev.ipf.marmotkit.UniffiRustCallStatus;

import kotlin.jvm.functions.Function2;

public final class KotlinBridgeFunction implements Function2 {
    public final int kind;

    public KotlinBridgeFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ReducerState state = (ReducerState) obj;
                // The action is still cast, so a wrongly typed second argument fails even though
                // only the state is returned.
                ReducerAction action = (ReducerAction) obj2;
                return state;
            case 1:
                return UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer((Long) obj, (UniffiRustCallStatus) obj2);
            case 2:
                return UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer((Long) obj, (UniffiRustCallStatus) obj2);
            case 3:
                return UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer((Long) obj, (UniffiRustCallStatus) obj2);
            case 4:
                return UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer((Long) obj, (UniffiRustCallStatus) obj2);
            case 5:
                return TouchHoverCoordinator.a((ViewGroup) obj, (MotionEvent) obj2);
            default:
                return UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer((Long) obj, (UniffiRustCallStatus) obj2);
        }
    }
}
