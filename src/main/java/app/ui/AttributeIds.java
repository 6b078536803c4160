/*
 * Holds seventeen public static int fields with fixed values, named attrValue1 to attrValue17 but
 * declared out of numeric order. None of the fields is final, so any code can reassign them at run
 * time, and later reads may then not see these initial values.
 */
package app.ui;

public final class AttributeIds {
    public static int attrValue1 = 2130969188;
    public static int attrValue10 = 2130969186;
    public static int attrValue11 = 2130969326;
    public static int attrValue12 = 2130969192;
    public static int attrValue13 = 2130969183;
    public static int attrValue14 = 2130969184;
    public static int attrValue15 = 2130969187;
    public static int attrValue16 = 2130969604;
    public static int attrValue17 = 2130970062;
    public static int attrValue2 = 2130969189;
    public static int attrValue3 = 2130969190;
    public static int attrValue4 = 2130969689;
    public static int attrValue5 = 2130969191;
    public static int attrValue6 = 2130968629;
    public static int attrValue7 = 2130969181;
    public static int attrValue8 = 2130969185;
    public static int attrValue9 = 2130969748;
}
