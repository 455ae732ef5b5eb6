/* One member of a described class: name, annotations, kind, and the index its accessor knows it by. */
package unnamed;

public final class MemberDescriptor {
    public final String name;
    public final Visibility visibility;
    public final ArgumentType[] annotations;
    public final ValueTypes kind;
    public final int index;
    public final MemberAccessor accessor;

    public MemberDescriptor(String name, Visibility visibility, ArgumentType[] annotations, ValueTypes kind, int index, MemberAccessor accessor) {
        this.name = name;
        this.visibility = visibility;
        this.annotations = annotations;
        this.kind = kind;
        this.index = index;
        this.accessor = accessor;
    }
}
