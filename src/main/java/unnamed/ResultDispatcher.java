/*
 * Acts as a single Function2 whose behaviour is fixed at construction by an integer kind. Most
 * kinds complete a marmotkit subscription's native future: they forward a (Long,
 * UniffiRustCallStatus) pair to the library's completion call and return its result. The remaining kinds do one of
 * three things: fold coroutine-context elements (joining their text, merging contexts, or calling
 * plus), copy one file handle's contents over another's, or read a ReadableMap value by key
 * through DynamicFromMap. Each case casts both arguments to the types it expects, so the caller
 * must pair a kind with matching argument types or the cast throws ClassCastException.
 */
package unnamed;

import com.facebook.react.bridge.DynamicFromMap;
import com.facebook.react.bridge.ReadableMap;

import dev.ipf.marmotkit.UniffiLib;
import dev.ipf.marmotkit.UniffiRustCallStatus;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/* Dispatches a two-argument call to one of several callbacks, chosen by kind. */
public final class ResultDispatcher implements Function2 {
    /**
     * Selects the case taken in invoke and never changes after construction; any value outside 0
     * to 28 falls through to the default branch.
     */
    public final int kind;

    public ResultDispatcher(int i) { this.kind = i; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object apply;
        // Kinds 0 to 10 and 12 to 17 share one shape: the first argument is unboxed as a Long, the
        // second is cast to the call status, and whatever the completion returns is passed
        // straight back (kind 15's completes a call with no result, so Unit goes back).
        switch (this.kind) {
            case 0:
                apply = UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer((Long) obj, (UniffiRustCallStatus) obj2);
                return apply;
            case 1:
                apply = UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer((Long) obj, (UniffiRustCallStatus) obj2);
                return apply;
            case 2:
                apply = UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer((Long) obj, (UniffiRustCallStatus) obj2);
                return apply;
            case 3:
                apply = UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer((Long) obj, (UniffiRustCallStatus) obj2);
                return apply;
            case 4:
                apply = UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer((Long) obj, (UniffiRustCallStatus) obj2);
                return apply;
            case 5:
                apply = UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer((Long) obj, (UniffiRustCallStatus) obj2);
                return apply;
            case 6:
                apply = UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer((Long) obj, (UniffiRustCallStatus) obj2);
                return apply;
            case 7:
                apply = UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer((Long) obj, (UniffiRustCallStatus) obj2);
                return apply;
            case 8:
                apply = UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer((Long) obj, (UniffiRustCallStatus) obj2);
                return apply;
            case 9:
                apply = UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer((Long) obj, (UniffiRustCallStatus) obj2);
                return apply;
            case 10:
                apply = UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer((Long) obj, (UniffiRustCallStatus) obj2);
                return apply;
            case 11:
                // Joins element text with ", " as a left fold. Starting from "", element A gives
                // "A" and then element B gives "A, B"; the empty check keeps a separator from
                // leading the result.
                String acc = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            case 12:
                apply = UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer((Long) obj, (UniffiRustCallStatus) obj2);
                return apply;
            case 13:
                apply = UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer((Long) obj, (UniffiRustCallStatus) obj2);
                return apply;
            case 14:
                apply = UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer((Long) obj, (UniffiRustCallStatus) obj2);
                return apply;
            case 15:
                UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_void((Long) obj, (UniffiRustCallStatus) obj2);
                apply = Unit.INSTANCE;
                return apply;
            case 16:
                apply = UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer((Long) obj, (UniffiRustCallStatus) obj2);
                return apply;
            case 17:
                apply = UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_complete_rust_buffer((Long) obj, (UniffiRustCallStatus) obj2);
                return apply;
            case 18:
                CoroutineContext acc2 = (CoroutineContext) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                // Any element with the same key is removed from the accumulator first, so the new
                // element replaces it rather than appearing twice.
                CoroutineContext minusKey = acc2.minusKey(element2.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // If nothing else remains after the removal, the element alone is the result.
                if (minusKey == emptyContext) {
                    return element2;
                }
                ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                // When the remainder holds a continuation interceptor, it is lifted out and
                // combined last, after the element and the rest, instead of staying wherever it
                // sat, so that it is found first. With no interceptor, the element is simply
                // combined with the remainder.
                ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(key);
                if (interceptor == null) {
                    return new CombinedContext(minusKey, element2);
                }
                CoroutineContext minusKey2 = minusKey.minusKey(key);
                // If the interceptor was the only other element, the result pairs just the
                // interceptor and the new element.
                return minusKey2 == emptyContext ? new CombinedContext(element2, interceptor) : new CombinedContext(new CombinedContext(minusKey2, element2), interceptor);
            case 19:
                Boolean acc3 = (Boolean) obj;
                // Case 19 ignores the element and returns the Boolean accumulator unchanged.
                acc3.booleanValue();
                CoroutineContext.Element it = (CoroutineContext.Element) obj2;
                return acc3;
            case 20:
                // Cases 20 and 21 both delegate to CoroutineContext.plus and behave identically.
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 21:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 22:
                PathLike from = (PathLike) obj;
                PathLike to = (PathLike) obj2;
                // Both arguments must be FileHandle instances, because the PathLike values are
                // cast before being turned into java.nio paths.
                Path path = ((FileHandle) from).toPath();
                Path path2 = ((FileHandle) to).toPath();
                try {
                    // REPLACE_EXISTING lets the copy overwrite an existing target. Any
                    // IOException, such as one for a missing source, escapes unchecked through
                    // sneakyThrow instead of being wrapped.
                    Files.copy(path, path2, StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
                // Returns Unit because the call is used as a Kotlin function with no meaningful
                // result.
                return Unit.INSTANCE;
            case 23:
                // Kinds 23 to 28 and the default each read from the map under the given key
                // through the DynamicFromMap helper that matches the kind; any kind above 28 also
                // lands on the default.
                return DynamicFromMap.b((ReadableMap) obj, (String) obj2);
            case 24:
                return DynamicFromMap.g((ReadableMap) obj, (String) obj2);
            case 25:
                return DynamicFromMap.c((ReadableMap) obj, (String) obj2);
            case 26:
                return DynamicFromMap.f((ReadableMap) obj, (String) obj2);
            case 27:
                return DynamicFromMap.d((ReadableMap) obj, (String) obj2);
            case 28:
                return DynamicFromMap.e((ReadableMap) obj, (String) obj2);
            default:
                return DynamicFromMap.a((ReadableMap) obj, (String) obj2);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), and the method
        // never actually returns.
        throw (T) thrown;
    }
}
