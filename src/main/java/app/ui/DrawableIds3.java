/*
 * Holds 38 public static int fields named as drawables. They are not final, so callers read them
 * at run time rather than inlining them as compile-time constants, and any code can reassign them.
 */
package app.ui;

public final class DrawableIds3 {
    /**
     * The values are all distinct and together fill every integer from 2130837504 to 2130837541
     * exactly once. Field order does not follow value order: for example, drawableO holds the
     * lowest value and drawableS the highest.
     */
    public static int drawableA = 2130837534;
    public static int drawableB = 2130837511;
    public static int drawableC = 2130837536;
    public static int drawableD = 2130837538;
    public static int drawableE = 2130837512;
    public static int drawableF = 2130837513;
    public static int drawableG = 2130837533;
    public static int drawableH = 2130837530;
    public static int drawableI = 2130837518;
    public static int drawableJ = 2130837540;
    public static int drawableK = 2130837528;
    public static int drawableL = 2130837514;
    public static int drawableM = 2130837532;
    public static int drawableN = 2130837522;
    public static int drawableO = 2130837504;
    public static int drawableP = 2130837505;
    public static int drawableQ = 2130837508;
    public static int drawableR = 2130837519;
    public static int drawableS = 2130837541;
    public static int drawableT = 2130837509;
    public static int drawableU = 2130837526;
    public static int drawableV = 2130837516;
    public static int drawableW = 2130837537;
    public static int drawableX = 2130837515;
    public static int drawableY = 2130837506;
    public static int drawableZ = 2130837531;
    public static int drawableAa = 2130837507;
    public static int drawableAb = 2130837535;
    public static int drawableAc = 2130837527;
    public static int drawableAd = 2130837510;
    public static int drawableAe = 2130837539;
    public static int drawableAf = 2130837525;
    public static int drawableAg = 2130837517;
    public static int drawableAh = 2130837523;
    public static int drawableAi = 2130837529;
    public static int drawableAj = 2130837521;
    public static int drawableAk = 2130837524;
    public static int drawableAl = 2130837520;
}
