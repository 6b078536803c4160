/*
 * Indexed by CombineMode ordinal, holding 1 for MULTIPLICATIVE and 2 for ADDITIVE; any other
 * constant reads 0.
 */
package app.ui;

/**
 * Maps the CombineMode constants to switch case numbers.
 */
public class ModeSwitchMap2 {
    public static final int[] $SwitchMap$app$ui$CombineMode = new int[CombineMode.values().length];

    static {
        // Each entry is set in its own try, so a constant missing at runtime only leaves its slot
        // at 0.
        try {
            $SwitchMap$app$ui$CombineMode[CombineMode.MULTIPLICATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$CombineMode[CombineMode.ADDITIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
