/*
 * Maps each RoundingRule constant's ordinal to a fixed case number from 1 to 8, all filled once in
 * the static initializer. A switch can then branch on an int instead of on the enum itself.
 */
package app.ui;

public class RoundingModeSwitchMap2 {
    /**
     * The array is sized by RoundingRule.values(), so every ordinal has a slot; any slot left
     * unassigned stays 0, which no case number uses.
     */
    public static final int[] $SwitchMap$app$ui$RoundingRule = new int[RoundingRule.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one absent constant skips
        // only that entry and the rest still fill.
        try {
            $SwitchMap$app$ui$RoundingRule[RoundingRule.ROUND_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$RoundingRule[RoundingRule.ROUND_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$RoundingRule[RoundingRule.ROUND_HALF_UP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$RoundingRule[RoundingRule.ROUND_HALF_DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$RoundingRule[RoundingRule.ROUND_HALF_EVEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$RoundingRule[RoundingRule.ROUND_HALF_ODD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$RoundingRule[RoundingRule.ROUND_CEIL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$RoundingRule[RoundingRule.ROUND_FLOOR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }

    public RoundingModeSwitchMap2() {
    }
}
