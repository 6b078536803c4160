/*
 * Holds 38 public static int fields, iconRes1 to iconRes38, set during class initialization. Their
 * values fill the contiguous range 2130837504 to 2130837541 with no repeats. The fields are not
 * final, so any code can reassign them and every reader sees the change. For the same reason they
 * are not compile-time constants and are read at run time, not inlined.
 */
package app.ui;

public final class DrawableIds13 {

    /**
     * Field numbers do not follow value order: iconRes15 holds the lowest value and iconRes19 the
     * highest. No field's value can be computed from its index.
     */
    public static int iconRes1 = 2130837534;
    public static int iconRes2 = 2130837511;
    public static int iconRes3 = 2130837536;
    public static int iconRes4 = 2130837538;
    public static int iconRes5 = 2130837512;
    public static int iconRes6 = 2130837513;
    public static int iconRes7 = 2130837533;
    public static int iconRes8 = 2130837530;
    public static int iconRes9 = 2130837518;
    public static int iconRes10 = 2130837540;
    public static int iconRes11 = 2130837528;
    public static int iconRes12 = 2130837514;
    public static int iconRes13 = 2130837532;
    public static int iconRes14 = 2130837522;
    public static int iconRes15 = 2130837504;
    public static int iconRes16 = 2130837505;
    public static int iconRes17 = 2130837508;
    public static int iconRes18 = 2130837519;
    public static int iconRes19 = 2130837541;
    public static int iconRes20 = 2130837509;
    public static int iconRes21 = 2130837526;
    public static int iconRes22 = 2130837516;
    public static int iconRes23 = 2130837537;
    public static int iconRes24 = 2130837515;
    public static int iconRes25 = 2130837506;
    public static int iconRes26 = 2130837531;
    public static int iconRes27 = 2130837507;
    public static int iconRes28 = 2130837535;
    public static int iconRes29 = 2130837527;
    public static int iconRes30 = 2130837510;
    public static int iconRes31 = 2130837539;
    public static int iconRes32 = 2130837525;
    public static int iconRes33 = 2130837517;
    public static int iconRes34 = 2130837523;
    public static int iconRes35 = 2130837529;
    public static int iconRes36 = 2130837521;
    public static int iconRes37 = 2130837524;
    public static int iconRes38 = 2130837520;
}
