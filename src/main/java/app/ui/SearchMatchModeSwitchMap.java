/*
 * Maps each SearchMatchMode ordinal to a fixed case number for switch statements: SYSTEM to 1 and
 * INSENSITIVE to 2. Any other constant keeps 0.
 */
package app.ui;

public class SearchMatchModeSwitchMap {
    public static final int[] $SwitchMap$app$ui$SearchMatchMode = new int[SearchMatchMode.values().length];

    static {
        try {
            $SwitchMap$app$ui$SearchMatchMode[SearchMatchMode.SYSTEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$SearchMatchMode[SearchMatchMode.INSENSITIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
