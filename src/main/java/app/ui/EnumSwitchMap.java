/*
 * Maps each Sign constant's ordinal to a switch label, PLUS to 1 and MINUS to 2; other slots stay
 * 0.
 */
package app.ui;

public class EnumSwitchMap {
    public static final int[] $SwitchMap$app$ui$Sign = new int[Sign.values().length];

    static {
        // Catching NoSuchFieldError leaves a missing constant's slot at 0 instead of failing class
        // initialization.
        try {
            $SwitchMap$app$ui$Sign[Sign.PLUS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ui$Sign[Sign.MINUS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
