package app.ui;

public class ModeSwitchHolder {
    // Maps each Mode constant to its switch case label.
    public static final int[] $SwitchMap$hm$Mode = new int[Mode.values().length];

    static {
        try {
            $SwitchMap$hm$Mode[Mode.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$hm$Mode[Mode.UNITARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
