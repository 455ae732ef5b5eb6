/* Reads and writes a record's properties by the index its PropertyDescriptor holds. */
package unnamed;

public interface PropertyAccessor {
    Object getValue(int index, Object target);

    void setValue(int index, Object target, Object value);
}
