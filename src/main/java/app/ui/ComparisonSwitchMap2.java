/*
 * Lookup from ComparisonOperator ordinals to dense switch labels: LEQ maps to 1, GEQ to 2, and
 * every other constant stays 0.
 */
package app.ui;

// Maps ComparisonOperator constants to switch indices.
public class ComparisonSwitchMap2 {
    public static final int[] $SwitchMap$app$ui$ComparisonOperator = new int[ComparisonOperator.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError
        // and leaves just that slot at 0.
        try {
            $SwitchMap$app$ui$ComparisonOperator[ComparisonOperator.LEQ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$ComparisonOperator[ComparisonOperator.GEQ.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
