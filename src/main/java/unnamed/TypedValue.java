/*
 * A class literal constant such as String::class; type is null when the class is not known.
 */
package unnamed;

public final class TypedValue extends ConstantValue {
    public final ValueType type;

    public TypedValue(ValueType type) {
        this.type = type;
    }
}
