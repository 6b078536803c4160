/*
 * Holds seventeen public static int values, each set by its initializer and not declared final, so
 * other code can read or reassign them; no logic here ties them together.
 */
package app.ui;

public final class ResourceIds62 {
    /**
     * Read as a plain int; nothing in this class checks or changes it.
     */
    public static int attrId1 = 2130969188;

    public static int attrId2 = 2130969189;

    public static int attrId3 = 2130969190;

    public static int attrId4 = 2130969689;

    public static int attrId5 = 2130969191;

    public static int attrId6 = 2130968629;

    public static int attrId7 = 2130969181;

    public static int attrId8 = 2130969185;

    public static int attrId9 = 2130969748;

    public static int attrId10 = 2130969186;

    public static int attrId11 = 2130969326;

    public static int attrId12 = 2130969192;

    public static int attrId13 = 2130969183;

    public static int attrId14 = 2130969184;

    public static int attrId15 = 2130969187;

    public static int attrId16 = 2130969604;

    public static int attrId17 = 2130970062;
}
