/*
 * Holds sixteen public static int ids. Each field named resourceIdBasePlusN equals resourceIdBase
 * plus N; for example, resourceIdBasePlus14 is 2131034112 + 14 = 2131034126.
 */
package app.ui;

public class ResourceIds23 {

    public static int resourceIdBasePlus7 = 2131034119;
    public static int resourceIdBasePlus8 = 2131034120;
    public static int resourceIdBasePlus9 = 2131034121;
    public static int resourceIdBasePlus14 = 2131034126;
    public static int resourceIdBasePlus10 = 2131034122;
    /**
     * With no initializer this starts at 0. None of these fields is final, so any code can
     * reassign them at runtime.
     */
    public static int resourceIdUnset;
    public static int resourceIdBase = 2131034112;

    public static int resourceIdBasePlus1 = 2131034113;
    public static int resourceIdBasePlus4 = 2131034116;
    public static int resourceIdBasePlus5 = 2131034117;
    public static int resourceIdBasePlus12 = 2131034124;
    public static int resourceIdBasePlus11 = 2131034123;
    public static int resourceIdBasePlus2 = 2131034114;
    public static int resourceIdBasePlus3 = 2131034115;
    public static int resourceIdBasePlus6 = 2131034118;
    public static int resourceIdBasePlus13 = 2131034125;
}
