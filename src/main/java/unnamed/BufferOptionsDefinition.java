/*
 * Maps the integer property indices 0 to 3 onto the four getters and setters of BufferOptions, so
 * callers can read and write its fields without reflection. The static DEFINITION built at class
 * load lists those properties with their names, annotations, value types and indices, and every
 * descriptor shares the one accessor instance. A caller passes the index stored in a
 * PropertyDescriptor to getValue or setValue, and setValue casts the incoming Object to the boxed
 * type the descriptor declares.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.video.records.BufferOptions;

public final class BufferOptionsDefinition implements PropertyAccessor {
    @Override // PropertyAccessor
    public final Object getValue(int index, Object target) {
        // Each nested check peels off one index, so index 0 falls all the way through to the
        // preferredForwardBufferDuration read at the bottom.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index == 3) {
                        return ((BufferOptions) target).getMinBufferForPlayback();
                    }
                    // Any index outside 0 to 3, such as 4 or -1, is reported through
                    // UnexpectedValue and the method returns null instead of throwing.
                    UnexpectedValue.report(String.valueOf(index));
                    return null;
                }
                return ((BufferOptions) target).getPrioritizeTimeOverSizeThreshold();
            }
            return ((BufferOptions) target).getMaxBufferBytes();
        }
        return ((BufferOptions) target).getPreferredForwardBufferDuration();
    }

    @Override // PropertyAccessor
    public final void setValue(int index, Object target, Object value) {
        // Index 0 is the only setter with no null check: preferredForwardBufferDuration is
        // declared OPTIONAL_DOUBLE in DEFINITION, so a null value is passed on as a null Double.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index == 3) {
                        // The getClass call throws NullPointerException on a null value before
                        // unboxing, and a value of any other boxed type fails the cast with
                        // ClassCastException.
                        value.getClass();
                        ((BufferOptions) target).setMinBufferForPlayback(((Double) value).doubleValue());
                        return;
                    }
                    UnexpectedValue.report(String.valueOf(index));
                    return;
                }
                value.getClass();
                ((BufferOptions) target).setPrioritizeTimeOverSizeThreshold(((Boolean) value).booleanValue());
                return;
            }
            value.getClass();
            ((BufferOptions) target).setMaxBufferBytes(((Long) value).longValue());
            return;
        }
        ((BufferOptions) target).setPreferredForwardBufferDuration((Double) value);
    }

    /**
     * Built once in the static block and shared, so the descriptor indices and the switch cases
     * above must stay in step.
     */
    public static final RecordDescriptor DEFINITION;

    static {
        // One accessor instance is shared by all property descriptors
        BufferOptionsDefinition accessor = new BufferOptionsDefinition();
        // Each index given to a PropertyDescriptor must match the switch cases: 0
        // preferredForwardBufferDuration, 1 maxBufferBytes, 2 prioritizeTimeOverSizeThreshold, 3
        // minBufferForPlayback. The declared types must also match the casts in setValue: Long for
        // 1, Boolean for 2 and Double for 3.
        DEFINITION = new RecordDescriptor(BufferOptions.class, new AnnotationDescriptor[]{new AnnotationDescriptor(5, TypeMarker.class, AnnotationArguments.DEFAULT, false), new AnnotationDescriptor(5, RecordMarker.class, AnnotationArguments.DEFAULT, false)}, new PropertyDescriptor[]{new PropertyDescriptor("preferredForwardBufferDuration", Visibility.PUBLIC, new AnnotationDescriptor[]{new AnnotationDescriptor(5, Field.class, AnnotationArguments.DEFAULT, false)}, Types.OPTIONAL_DOUBLE, 0, accessor), new PropertyDescriptor("maxBufferBytes", Visibility.PUBLIC, new AnnotationDescriptor[]{new AnnotationDescriptor(5, Field.class, AnnotationArguments.DEFAULT, false)}, Types.LONG, 1, accessor), new PropertyDescriptor("prioritizeTimeOverSizeThreshold", Visibility.PUBLIC, new AnnotationDescriptor[]{new AnnotationDescriptor(5, Field.class, AnnotationArguments.DEFAULT, false)}, Types.BOOLEAN, 2, accessor), new PropertyDescriptor("minBufferForPlayback", Visibility.PUBLIC, new AnnotationDescriptor[]{new AnnotationDescriptor(5, Field.class, AnnotationArguments.DEFAULT, false)}, Types.DOUBLE, 3, accessor)}, EmptyArrays.TYPE_PARAMETERS);
    }
}
