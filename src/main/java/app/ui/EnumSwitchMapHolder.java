package app.ui;

/**
 * Maps each {@link SetupMode} constant to its case number in a switch.
 */
public class EnumSwitchMapHolder {
    public static final int[] $SwitchMap$hm$SetupMode = new int[SetupMode.values().length];

    static {
        try {
            $SwitchMap$hm$SetupMode[SetupMode.COMPAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$hm$SetupMode[SetupMode.QUICK_SETUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$hm$SetupMode[SetupMode.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
