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
        return PrivacyStore.KIND_6;
    }

    public FallbackBuiltIns(BuiltInsName builtInsName) {
        super(builtInsName);
    }
}
