/*
 * Maps LevelType ordinals to the case numbers 1 for HYPER and 2 for PLUS, for use by switch
 * statements. Other constants stay 0.
 */
package app.ui;

public class SwitchMapHolder {
    public static final int[] $SwitchMap$hm$LevelType = new int[LevelType.values().length];

    static {
        try {
            $SwitchMap$hm$LevelType[LevelType.HYPER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$hm$LevelType[LevelType.PLUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
