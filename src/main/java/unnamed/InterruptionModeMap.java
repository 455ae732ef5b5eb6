/*
 * Lookup table from each InterruptionMode ordinal to a fixed case number from 1 to 4, used when
 * switching over that enum.
 */
package unnamed;

import expo.modules.audio.InterruptionMode;

public abstract class InterruptionModeMap {
    public static final int[] $SwitchMap$expo$modules$audio$InterruptionMode;

    static {
        // An ordinal with no entry stays 0. Each NoSuchFieldError catch lets the table still load
        // if that constant is missing from the runtime enum.
        int[] map = new int[InterruptionMode.values().length];
        try {
            map[InterruptionMode.DO_NOT_MIX_PERSISTENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[InterruptionMode.DO_NOT_MIX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[InterruptionMode.DUCK_OTHERS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[InterruptionMode.MIX_WITH_OTHERS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$audio$InterruptionMode = map;
    }
}
