/*
 * Reads and writes the overwrite member of RelocationOptions by index, without reflection, and
 * describes that member through a static ClassDescriptor. The descriptor lists overwrite as member
 * index 0 with this accessor attached, so getMember and setMember with index 0 reach the field;
 * any other index goes to Failures.fail with the index as text.
 */
package unnamed;

import expo.modules.filesystem.RelocationOptions;
import expo.modules.kotlin.records.Field;

public final class RelocationOptionsAccessor implements MemberAccessor {
    public static final ClassDescriptor descriptor;

    static {
        RelocationOptionsAccessor relocationOptionsAccessor = new RelocationOptionsAccessor();
        EmptyTypeArguments typeArguments = EmptyTypeArguments.INSTANCE;
        // The single MemberDescriptor's index 0 must match the index handled in setMember and
        // getMember.
        descriptor = new ClassDescriptor(RelocationOptions.class, new ArgumentType[]{new ArgumentType(5, OptionType.class, typeArguments, false)}, new MemberDescriptor[]{new MemberDescriptor("overwrite", Visibility.PUBLIC, new ArgumentType[]{new ArgumentType(5, Field.class, typeArguments, false)}, ValueTypes.FIELD_KIND, 0, relocationOptionsAccessor)}, new Annotation[]{new Annotation(17), new Annotation(17), new Annotation(17), new Annotation(17), new Annotation(17)});
    }

    @Override
    public final void setMember(int i, Object obj, Object obj2) {
        // The value must be a Boolean or null; any other type throws ClassCastException.
        if (i == 0) {
            ((RelocationOptions) obj).overwrite = (Boolean) obj2;
        } else {
            Failures.fail(String.valueOf(i));
        }
    }

    @Override
    public final Object getMember(int i, Object obj) {
        if (i == 0) {
            return ((RelocationOptions) obj).getOverwrite();
        }
        Failures.fail(String.valueOf(i));
        // Null is returned only if Failures.fail returns normally.
        return null;
    }
}
