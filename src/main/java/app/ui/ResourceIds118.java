/*
 * Holds numbered static int fields that carry resource identifiers.
 */
package app.ui;

public final class ResourceIds118 {

    /**
     * The fields are not final, so they can be reassigned at runtime. Their numbering does not
     * follow the numeric order of the values; for example, RES_ID_04 is larger than RES_ID_05.
     */
    public static int RES_ID_01 = 2131166071;
    public static int RES_ID_02 = 2131166072;
    public static int RES_ID_03 = 2131166073;
    public static int RES_ID_04 = 2131166078;
    public static int RES_ID_05 = 2131166074;
    public static int RES_ID_06 = 2131166082;
    public static int RES_ID_07 = 2131165310;
    public static int RES_ID_08 = 2131165311;
    public static int RES_ID_09 = 2131165314;
    public static int RES_ID_10 = 2131166079;
    public static int RES_ID_11 = 2131165315;
    public static int RES_ID_12 = 2131166076;
    public static int RES_ID_13 = 2131166075;
    public static int RES_ID_14 = 2131165312;
    public static int RES_ID_15 = 2131165313;
    public static int RES_ID_16 = 2131165316;
    public static int RES_ID_17 = 2131166085;
    public static int RES_ID_18 = 2131166077;
    public static int RES_ID_19 = 2131166083;
    public static int RES_ID_20 = 2131166081;
    public static int RES_ID_21 = 2131166084;
    public static int RES_ID_22 = 2131166080;
}
