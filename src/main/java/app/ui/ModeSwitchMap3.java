/*
 * Lookup table that maps each ArithmeticMode ordinal to a small case number, from UNINITIALIZED as
 * 1 through MAX as 5, for switch statements over that enum.
 */
package app.ui;

public class ModeSwitchMap3 {
    /**
     * Sized from the enum's constant count at run time; any constant not listed below keeps the
     * default 0, which matches none of the numbers 1 to 5.
     */
    public static final int[] $SwitchMap$app$ui$ArithmeticMode = new int[ArithmeticMode.values().length];

    // Maps each mode to its case label; constants missing at run time are skipped.
    static {
        try {
            $SwitchMap$app$ui$ArithmeticMode[ArithmeticMode.UNINITIALIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ArithmeticMode[ArithmeticMode.PLUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ArithmeticMode[ArithmeticMode.MINUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ArithmeticMode[ArithmeticMode.MIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ArithmeticMode[ArithmeticMode.MAX.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
