/*
 * Maps each FieldType ordinal to its case number in ProtoConverter.convertField; the four types that
 * may be unsigned come first.
 */
package unnamed;

public final class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FieldType.values().length];
        mapping[FieldType.BYTE.ordinal()] = 1;
        mapping[FieldType.SHORT.ordinal()] = 2;
        mapping[FieldType.INT.ordinal()] = 3;
        mapping[FieldType.LONG.ordinal()] = 4;
        mapping[FieldType.CHAR.ordinal()] = 5;
        mapping[FieldType.FLOAT.ordinal()] = 6;
        mapping[FieldType.DOUBLE.ordinal()] = 7;
        mapping[FieldType.BOOLEAN.ordinal()] = 8;
        mapping[FieldType.STRING.ordinal()] = 9;
        mapping[FieldType.CLASS.ordinal()] = 10;
        mapping[FieldType.ENUM.ordinal()] = 11;
        mapping[FieldType.MESSAGE.ordinal()] = 12;
        mapping[FieldType.LIST.ordinal()] = 13;
        $EnumSwitchMapping$0 = mapping;
    }

    private WhenMappings() {
    }
}
