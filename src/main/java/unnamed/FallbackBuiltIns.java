/*
 * Singleton built-ins named "FallbackBuiltIns" that report BuiltInType.ALL. initialize() runs
 * before the instance is stored, so code reading INSTANCE always sees it initialized.
 */
package unnamed;

public final class FallbackBuiltIns extends BuiltInsBase {
    public static final FallbackBuiltIns INSTANCE;

    static {
        FallbackBuiltIns builtIns = new FallbackBuiltIns(new BuiltInsName("FallbackBuiltIns"));
        builtIns.initialize();
        INSTANCE = builtIns;
    }

    @Override
    public final BuiltInType getBuiltInType() {
        return BuiltInType.ALL;
    }

    public FallbackBuiltIns(BuiltInsName builtInsName) {
        super(builtInsName);
    }
}
