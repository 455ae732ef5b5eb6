/*
 * A class, by its qualified name.
 */
package unnamed;

/**
 * Equality and hash follow only the qualified name, so two instances with the same name are
 * interchangeable as hash-map keys.
 */
public final class ClassNameValue extends FieldValue {
    public final String className;

    public ClassNameValue(String className) {
        this.className = className;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ClassNameValue && className.equals(((ClassNameValue) obj).className);
    }

    @Override
    public int hashCode() {
        return className.hashCode();
    }

    @Override
    public String toString() {
        return "ClassNameValue(className=" + className + ")";
    }
}
