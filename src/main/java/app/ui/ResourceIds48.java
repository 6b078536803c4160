package app.ui;

public final class ResourceIds48 {
    /**
     * These are non-final, so they are not compile-time constants. Other classes read the current
     * value, and any assignment changes it for all readers. Values run from 0 to 11; 11 is the
     * last index of the twelve-entry themeAttrsH.
     */
    public static int attrIndex1 = 5;
    public static int attrIndex2 = 1;
    public static int attrIndex3 = 5;
    public static int attrIndex4 = 8;
    public static int attrIndex5 = 5;
    public static int attrIndex6 = 1;
    public static int attrIndex7 = 8;
    public static int attrIndex8 = 1;
    public static int attrIndex9 = 4;
    public static int attrIndex10 = 0;
    public static int attrIndex11 = 4;
    public static int attrIndex12 = 2;
    public static int attrIndex13 = 7;
    public static int attrIndex14 = 6;
    public static int attrIndex15 = 4;
    public static int attrIndex16 = 2;
    public static int attrIndex17 = 0;
    public static int attrIndex18 = 4;
    public static int attrIndex19 = 3;
    public static int attrIndex20 = 1;
    public static int attrIndex21 = 0;
    public static int attrIndex22 = 1;
    public static int attrIndex23 = 0;
    public static int attrIndex24 = 1;
    public static int attrIndex25 = 0;
    public static int attrIndex26 = 2;
    public static int attrIndex27 = 6;
    public static int attrIndex28 = 9;
    public static int attrIndex29 = 1;
    public static int attrIndex30 = 0;
    public static int attrIndex31 = 3;
    public static int attrIndex32 = 2;
    public static int attrIndex33 = 5;
    public static int attrIndex34 = 2;
    public static int attrIndex35 = 1;
    public static int attrIndex36 = 0;
    public static int attrIndex37 = 4;
    public static int attrIndex38 = 1;
    public static int attrIndex39 = 0;
    public static int attrIndex40 = 5;
    public static int attrIndex41 = 7;
    public static int attrIndex42 = 3;
    public static int attrIndex43 = 1;
    public static int attrIndex44 = 0;
    public static int attrIndex45 = 11;
    public static int attrIndex46 = 6;
    public static int attrIndex47 = 9;
    public static int attrIndex48 = 3;
    public static int attrIndex49 = 2;
    public static int attrIndex50 = 10;
    public static int attrIndex51 = 3;
    public static int attrIndex52 = 0;
    public static int attrIndex53 = 4;
    public static int attrIndex54 = 3;
    public static int attrIndex55 = 0;
    public static int attrIndex56 = 3;
    public static int attrIndex57 = 2;
    /**
     * The arrays are shared and mutable, so writing an element affects every user. themeAttrsA and
     * themeAttrsJ hold identical values, and themeAttrsK's single entry also appears in
     * themeAttrsB and themeAttrsC. Editing one copy does not update the others.
     */
    public static int[] themeAttrsA = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] themeAttrsB = {16842960, 16843161};
    public static int[] themeAttrsC = {16843161, 16843849, 16843850, 16843851};
    public static int[] themeAttrsD = {2130969689, 2130969748};
    public static int[] themeAttrsE = {16843173, 16843551, 16844359, 2130968629, 2130969326};
    public static int[] themeAttrsF = {2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189};
    public static int[] themeAttrsG = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969181, 2130969190, 2130969191, 2130969192, 2130970062};
    public static int[] themeAttrsH = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] themeAttrsI = {16843173, 16844052};
    public static int[] themeAttrsJ = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] themeAttrsK = {16843161};
}
