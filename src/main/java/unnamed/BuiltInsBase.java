/*
 * The built-in types of one platform, kept by a storage manager. initialize makes the built-ins
 * module, which exposes the declarations that getBuiltInType lets through.
 */
package unnamed;

public abstract class BuiltInsBase {
    public final BuiltInsName storageManager;
    private BuiltInType builtInsModuleFilter;

    protected BuiltInsBase(BuiltInsName storageManager) {
        this.storageManager = storageManager;
    }

    public abstract BuiltInType getBuiltInType();

    public void initialize() {
        builtInsModuleFilter = getBuiltInType();
    }
}
