/*
 * Implements many unrelated one-argument functions in a single Function1 class, choosing the
 * behaviour by the caseId fixed at construction. The branches free subscriptions' native futures,
 * lift their buffers, build TypeDescriptors, hand out new maps or constants, and render one ReadableMapBuffer
 * entry as "key=value" text. invoke handles ids 0 to 8 in the outer switch and every other id in
 * the inner one. The only state is caseId, so one instance can be reused across calls and threads.
 */
package unnamed;

import com.facebook.react.common.mapbuffer.ReadableMapBuffer;
import com.swmansion.rnscreens.ScreenFragment;

import dev.ipf.marmotkit.FfiConverterOptionalSequenceTypeRelayLivenessFfi;
import dev.ipf.marmotkit.FfiConverterOptionalTypeOnboardingSnapshotFfi;
import dev.ipf.marmotkit.FfiConverterOptionalTypePresentedChatListUpdateFfi;
import dev.ipf.marmotkit.FfiConverterOptionalTypeTimelinePageFfi;
import dev.ipf.marmotkit.FfiConverterTypeTimelinePageFfi;
import dev.ipf.marmotkit.RustBuffer;
import dev.ipf.marmotkit.UniffiLib;

import io.github.expo.modules.v2.modules.ModuleBuilder;
import io.github.expo.modules.v2.sharedobjects.SharedObjectRegistry;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.sequences.Sequence;

public final class FunctionDispatcher implements Function1 {
    /**
     * Chooses the branch of invoke. Ids 29 and above, and negative ids, all reach the final
     * branch, which frees a timeline subscription's native future.
     */
    public final int caseId;

    public FunctionDispatcher(int caseId) {
        this.caseId = caseId;
    }

    /**
     * The owner argument is not stored, so this constructor behaves the same as the one-argument
     * form.
     */
    public FunctionDispatcher(DispatchOwner owner, int caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        EntryType doubleBufferType = EntryType.DOUBLE_BUFFER;
        EntryType intBufferType = EntryType.INT_BUFFER;
        EntryType longType = EntryType.LONG;
        switch (this.caseId) {
            case 0:
                // The subscription branches cast the argument directly, so an argument of another
                // type fails with ClassCastException.
                UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer((Long) arg);
                return Unit.INSTANCE;
            case 1:
                return FfiConverterOptionalTypeOnboardingSnapshotFfi.INSTANCE.lift((RustBuffer.ByValue) arg);
            case 2:
                // Cases 2 and 3 differ only in the nullable flag passed to TypeDescriptor: false
                // here, true in case 3.
                Class type = (Class) arg;
                type.getClass();
                return new TypeDescriptor(new ClassReference(type), false, null);
            case 3:
                Class nullableType = (Class) arg;
                nullableType.getClass();
                return new TypeDescriptor(new ClassReference(nullableType), true, null);
            case 4:
                ((Class) arg).getClass();
                return new ConcurrentHashMap();
            case 5:
                ((Class) arg).getClass();
                return new ConcurrentHashMap();
            case 6:
                // Returns the same map after a null check, without copying it.
                Map map = (Map) arg;
                map.getClass();
                return map;
            case 7:
                UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer((Long) arg);
                return Unit.INSTANCE;
            case 8:
                return FfiConverterOptionalTypePresentedChatListUpdateFfi.INSTANCE.lift((RustBuffer.ByValue) arg);
            default:
                switch (this.caseId) {
                    case 9:
                        return NoValue.INSTANCE;
                    case 10:
                        ((List) arg).getClass();
                        return Unit.INSTANCE;
                    case 11:
                        // Cases 11 and 12 always throw: NullPointerException for a null argument,
                        // otherwise ClassCastException.
                        arg.getClass();
                        throw new ClassCastException();
                    case 12:
                        arg.getClass();
                        throw new ClassCastException();
                    case 13:
                        // Case 13 formats one map buffer entry. The key is the unsigned 16-bit
                        // short at bucketOffset, and the value slot starts 4 bytes later. For
                        // example, a stored short of -1 is masked with 65535 and prints as 65535.
                        BufferEntry entry = (BufferEntry) arg;
                        entry.getClass();
                        StringBuilder sb = new StringBuilder();
                        int bucketOffset = entry.bucketOffset;
                        ReadableMapBuffer readableMapBuffer = entry.buffer;
                        int valueOffset = bucketOffset + 4;
                        ByteBuffer byteBuffer = readableMapBuffer.x;
                        sb.append(byteBuffer.getShort(bucketOffset) & 65535);
                        sb.append('=');
                        // The checkType calls bind ordinals to types: 0 BOOL, 5 LONG, 6
                        // INT_BUFFER, 7 DOUBLE_BUFFER, 8 MAP_BUFFER_LIST. Ordinals 1 to 4 rely on
                        // the entry's typed getters.
                        switch (entry.getType().ordinal()) {
                            case 0:
                                entry.checkType(EntryType.BOOL);
                                // A boolean is stored as an int, and only exactly 1 reads as true.
                                sb.append(byteBuffer.getInt(valueOffset) == 1);
                                break;
                            case 1:
                                sb.append(entry.getIntValue());
                                break;
                            case 2:
                                sb.append(entry.getDoubleValue());
                                break;
                            case 3:
                                sb.append('\"');
                                sb.append(entry.getStringValue());
                                sb.append('\"');
                                break;
                            case 4:
                                sb.append(entry.getMapValue().toString());
                                break;
                            case 5:
                                entry.checkType(longType);
                                sb.append(byteBuffer.getLong(valueOffset));
                                break;
                            case 6:
                                entry.checkType(intBufferType);
                                // For the buffer types, the value slot holds an offset, which is
                                // added to readableMapBuffer.l(readableMapBuffer.X) to get the
                                // start, followed by a byte length at valueOffset + 4.
                                int intStart = byteBuffer.getInt(valueOffset) + readableMapBuffer.l(readableMapBuffer.X);
                                int intByteLength = byteBuffer.getInt(valueOffset + 4);
                                // The byte length is divided by 4, so 12 bytes give 3 ints and any
                                // leftover bytes are dropped.
                                int[] intValues = new int[intByteLength / 4];
                                // Reading through a duplicate moves only the copy's position, not
                                // the shared buffer's. The order is set again because a ByteBuffer
                                // duplicate does not keep the source's byte order.
                                ByteBuffer intView = byteBuffer.duplicate().order(byteBuffer.order());
                                intView.position(intStart);
                                intView.asIntBuffer().get(intValues);
                                String intText = Arrays.toString(intValues);
                                intText.getClass();
                                sb.append(intText);
                                break;
                            case 7:
                                entry.checkType(doubleBufferType);
                                int doubleStart = byteBuffer.getInt(valueOffset) + readableMapBuffer.l(readableMapBuffer.X);
                                int doubleByteLength = byteBuffer.getInt(valueOffset + 4);
                                // Each double takes 8 bytes, so 24 bytes give 3 values.
                                double[] doubleValues = new double[doubleByteLength / 8];
                                ByteBuffer doubleView = byteBuffer.duplicate().order(byteBuffer.order());
                                doubleView.position(doubleStart);
                                doubleView.asDoubleBuffer().get(doubleValues);
                                String doubleText = Arrays.toString(doubleValues);
                                doubleText.getClass();
                                sb.append(doubleText);
                                break;
                            case 8:
                                entry.checkType(EntryType.MAP_BUFFER_LIST);
                                ArrayList arrayList = new ArrayList();
                                int listStart = byteBuffer.getInt(valueOffset) + readableMapBuffer.l(readableMapBuffer.X);
                                int listByteLength = byteBuffer.getInt(valueOffset + 4);
                                // Each item is stored as its length followed by the item's bytes
                                int itemLength;
                                // For example, with items of lengths 10 and 6 and a listByteLength
                                // of 24: the length 10 is read at position 0, the item starts at
                                // 4, and position moves to 14. The length 6 is then read at 14,
                                // the item starts at 18, and the loop stops at 24.
                                for (int position = 0; position < listByteLength; position += itemLength) {
                                    itemLength = byteBuffer.getInt(listStart + position);
                                    position += 4;
                                    arrayList.add(readableMapBuffer.h(listStart + position));
                                }
                                sb.append(arrayList.toString());
                                break;
                            default:
                                // An ordinal with no matching branch hits the assertion guard, and
                                // the method returns null.
                                AssertionGuard.unreachable();
                                return null;
                        }
                        return sb;
                    case 14:
                        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer((Long) arg);
                        return Unit.INSTANCE;
                    case 15:
                        return FfiConverterOptionalSequenceTypeRelayLivenessFfi.INSTANCE.lift((RustBuffer.ByValue) arg);
                    case 16:
                        ((Unit) arg).getClass();
                        // Case 16 null-checks the Unit argument and always answers true.
                        return Boolean.TRUE;
                    case 17:
                        FragmentWrapper wrapper = (FragmentWrapper) arg;
                        wrapper.getClass();
                        // Answers true only when the wrapped screen fragment's activity state is
                        // INACTIVE.
                        return Boolean.valueOf(((ScreenFragment) wrapper).b0().getActivityState() == ScreenActivityState.INACTIVE);
                    case 18:
                        FragmentWrapper fragmentWrapper = (FragmentWrapper) arg;
                        fragmentWrapper.getClass();
                        return fragmentWrapper.getFragment();
                    case 19:
                        Sequence sequence = (Sequence) arg;
                        sequence.getClass();
                        return sequence.iterator();
                    case 20:
                        // Case 20 is the identity function and case 21 tests for null. Neither
                        // checks the argument's type.
                        return arg;
                    case 21:
                        return Boolean.valueOf(arg == null);
                    case 22:
                        return SharedObjectRegistry.forType((Class) arg);
                    case 23:
                        return SharedObjectRegistry.forModule((ModuleBuilder) arg);
                    case 24:
                        // Always answers 0f, whatever the argument.
                        return Float.valueOf(0.0f);
                    case 25:
                        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer((Long) arg);
                        return Unit.INSTANCE;
                    case 26:
                        return FfiConverterOptionalTypeTimelinePageFfi.INSTANCE.lift((RustBuffer.ByValue) arg);
                    case 27:
                        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer((Long) arg);
                        return Unit.INSTANCE;
                    case 28:
                        return FfiConverterTypeTimelinePageFfi.INSTANCE.lift((RustBuffer.ByValue) arg);
                    default:
                        // The catch-all for every id not listed, so an unexpected caseId silently
                        // frees the future with that handle.
                        UniffiLib.Companion.getINSTANCE$app().ffi_marmot_uniffi_rust_future_free_rust_buffer((Long) arg);
                        return Unit.INSTANCE;
                }
        }
    }
}
