/* Describes a class: its supertypes, its members and its annotations. */
package unnamed;

/**
 * Holds a Java class with its supertypes, members and annotations. The constructor stores the
 * arrays as passed, so later changes to those arrays show through this descriptor.
 */
public final class ClassDescriptor {
    public final Class<?> type;
    public final ArgumentType[] supertypes;
    public final MemberDescriptor[] members;
    public final Annotation[] annotations;

    public ClassDescriptor(Class<?> type, ArgumentType[] supertypes, MemberDescriptor[] members, Annotation[] annotations) {
        this.type = type;
        this.supertypes = supertypes;
        this.members = members;
        this.annotations = annotations;
    }
}
