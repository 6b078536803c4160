/*
 * Holds shared integer tables: 57 scalar fields and 11 int arrays, all public static and
 * non-final, so any code can read them and also reassign them at runtime.
 */
package app.ui;

public final class AttrIds2 {

    public static int CONST_01 = 5;

    public static int CONST_02 = 1;

    public static int CONST_03 = 5;

    public static int CONST_04 = 8;

    public static int CONST_05 = 5;

    public static int CONST_06 = 1;

    public static int CONST_07 = 8;

    public static int CONST_08 = 1;

    public static int CONST_09 = 4;

    /**
     * This field has no initializer, so it reads 0 until something assigns it; the same holds for
     * CONST_17, 21, 23, 25, 30, 36, 39, 44, 52 and 55.
     */
    public static int CONST_10;

    public static int CONST_11 = 4;

    public static int CONST_12 = 2;

    public static int CONST_13 = 7;

    public static int CONST_14 = 6;

    public static int CONST_15 = 4;

    public static int CONST_16 = 2;

    public static int CONST_17;

    public static int CONST_18 = 4;

    public static int CONST_19 = 3;

    public static int CONST_20 = 1;

    public static int CONST_21;

    public static int CONST_22 = 1;

    public static int CONST_23;

    public static int CONST_24 = 1;

    public static int CONST_25;

    public static int CONST_26 = 2;

    public static int CONST_27 = 6;

    public static int CONST_28 = 9;

    public static int CONST_29 = 1;

    public static int CONST_30;

    public static int CONST_31 = 3;

    public static int CONST_32 = 2;

    public static int CONST_33 = 5;

    public static int CONST_34 = 2;

    public static int CONST_35 = 1;

    public static int CONST_36;

    public static int CONST_37 = 4;

    public static int CONST_38 = 1;

    public static int CONST_39;

    public static int CONST_40 = 5;

    public static int CONST_41 = 7;

    public static int CONST_42 = 3;

    public static int CONST_43 = 1;

    public static int CONST_44;

    public static int CONST_45 = 11;

    public static int CONST_46 = 6;

    public static int CONST_47 = 9;

    public static int CONST_48 = 3;

    public static int CONST_49 = 2;

    public static int CONST_50 = 10;

    public static int CONST_51 = 3;

    public static int CONST_52;

    public static int CONST_53 = 4;

    public static int CONST_54 = 3;

    public static int CONST_55;

    public static int CONST_56 = 3;

    public static int CONST_57 = 2;

    /**
     * The array contents are mutable too: each field refers to one shared array object, so writing
     * an element changes it for every reader.
     */
    public static int[] ATTRS_GROUP_01 = {
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533};

    public static int[] ATTRS_GROUP_02 = {
            16842960,
            16843161};

    public static int[] ATTRS_GROUP_03 = {
            16843161,
            16843849,
            16843850,
            16843851};

    public static int[] ATTRS_GROUP_04 = {2130969689, 2130969748};

    public static int[] ATTRS_GROUP_05 = {16843173, 16843551, 16844359, 2130968629, 2130969326};

    public static int[] ATTRS_GROUP_06 = {2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189};

    public static int[] ATTRS_GROUP_07 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969181, 2130969190, 2130969191, 2130969192, 2130970062};

    public static int[] ATTRS_GROUP_08 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    /**
     * Its first value matches the first value of ATTRS_GROUP_05, but the two are separate arrays,
     * so editing one leaves the other unchanged.
     */
    public static int[] ATTRS_GROUP_09 = {16843173, 16844052};

    /**
     * It holds the same six values in the same order as ATTRS_GROUP_01, yet it is a distinct
     * array, so a change to one is not seen through the other.
     */
    public static int[] ATTRS_GROUP_10 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    /**
     * Its single value also appears in ATTRS_GROUP_02 and ATTRS_GROUP_03.
     */
    public static int[] ATTRS_GROUP_11 = {16843161};
}
