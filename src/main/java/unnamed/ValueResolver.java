/*
 * With resolve set, a TypedValue that has a type becomes a ClassNameValue holding its descriptor's
 * fully qualified name; all other input is returned unchanged.
 */
package unnamed;

public abstract class ValueResolver {
    public static final Object resolve(Object value, boolean resolve) {
        if (resolve) {
            // The cast comes before the instanceof test, so with resolve true a non-ConstantValue
            // throws ClassCastException.
            ConstantValue constant = (ConstantValue) value;
            if (constant instanceof TypedValue) {
                ValueType type = ((TypedValue) constant).type;
                if (type != null) {
                    DescriptorNode typeConstructor = type.descriptor;
                    if (typeConstructor == null) {
                        ValueType.reportNull(15);
                        throw null;
                    }
                    String name = Descriptors.fqName(typeConstructor).asString();
                    return new ClassNameValue(name);
                }
            }
        }
        return value;
    }
}
