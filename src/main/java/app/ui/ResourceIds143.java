/*
 * Holds attribute resource ids as public static ints, one field per attribute, with no methods.
 */
package app.ui;

/**
 * Attribute resource ids.
 */
public final class ResourceIds143 {

    /**
     * The fields are not final, so they are no compile-time constants: any code may reassign them,
     * and they cannot serve as switch case labels.
     */
    public static int attrTextColor = 2130969188;
    public static int attrBackground = 2130969189;
    public static int attrIconTint = 2130969190;
    public static int attrAccent = 2130969689;
    public static int attrCardRadius = 2130969191;
    public static int attrDividerColor = 2130968629;
    public static int attrSlot1 = 2130969181;
    public static int attrSlot2 = 2130969185;
    public static int attrSlot3 = 2130969748;
    public static int attrSlot4 = 2130969186;
    public static int attrSlot5 = 2130969326;
    public static int attrSlot6 = 2130969192;
    public static int attrSlot7 = 2130969183;
    public static int attrSlot8 = 2130969184;
    public static int attrSlot9 = 2130969187;
    public static int attrSlot10 = 2130969604;
    public static int attrShadow = 2130970062;

}
