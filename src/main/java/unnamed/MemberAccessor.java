/* Reads and writes a class's members by the index its MemberDescriptor holds. */
package unnamed;

public interface MemberAccessor {
    Object getMember(int index, Object target);

    void setMember(int index, Object target, Object value);
}
