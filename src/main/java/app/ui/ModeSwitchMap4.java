package app.ui;

// Maps SignMode constants to the case indices of a switch over them.
public class ModeSwitchMap4
{
    public static final int[] $SwitchMap$hm$SignMode = new int[SignMode.values().length];

    static
    {
        try
        {
            $SwitchMap$hm$SignMode[SignMode.PLUS.ordinal()] = 1;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            $SwitchMap$hm$SignMode[SignMode.MINUS.ordinal()] = 2;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            $SwitchMap$hm$SignMode[SignMode.BOTH.ordinal()] = 3;
        }
        catch(NoSuchFieldError e) {}
    }
}
