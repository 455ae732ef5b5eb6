/*
 * A class literal argument given by the class's qualified name.
 */
package unnamed;

public final class ClassNameValue {
    public final String className;

    public ClassNameValue(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        return className + "::class";
    }
}
