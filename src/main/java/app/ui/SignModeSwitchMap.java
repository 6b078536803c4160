package app.ui;

/**
 * Maps {@link SignMode} ordinals to the case labels of switches over it.
 */
public class SignModeSwitchMap {
    public static final int[] $SwitchMap$app$ui$SignMode = new int[SignMode.values().length];

    static {
        try {
            $SwitchMap$app$ui$SignMode[SignMode.PLUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$SignMode[SignMode.MINUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$SignMode[SignMode.BOTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
