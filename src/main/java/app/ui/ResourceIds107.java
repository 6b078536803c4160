/*
 * Holds 48 static int ids whose values fill the block 0x7f040000 to 0x7f04002f, with each value in
 * that block used exactly once.
 */
package app.ui;

/**
 * The class declares no methods, so its values are read only as static fields.
 */
public final class ResourceIds107 {
    /**
     * The fields are not final, so any code can reassign them at run time, and two fields could
     * then share a value.
     */
    public static int attrId01 = 0x7f04001e;
    public static int attrId02 = 0x7f040007;
    public static int attrId03 = 0x7f040020;
    public static int attrId04 = 0x7f040029;
    public static int attrId05 = 0x7f040022;
    public static int attrId06 = 0x7f040008;
    public static int attrId07 = 0x7f040028;
    public static int attrId08 = 0x7f040009;
    public static int attrId09 = 0x7f04001d;
    /**
     * Field number does not follow value order: attrId10 holds the highest value, 0x7f04002f.
     */
    public static int attrId10 = 0x7f04002f;
    public static int attrId11 = 0x7f04001a;
    public static int attrId12 = 0x7f04000e;
    public static int attrId13 = 0x7f040027;
    public static int attrId14 = 0x7f040024;
    public static int attrId15 = 0x7f040018;
    public static int attrId16 = 0x7f04000a;
    public static int attrId17 = 0x7f04001c;
    public static int attrId18 = 0x7f040012;
    /**
     * attrId19 holds the lowest value, 0x7f040000, and attrId20 the next one up.
     */
    public static int attrId19 = 0x7f040000;
    public static int attrId20 = 0x7f040001;
    public static int attrId21 = 0x7f040004;
    public static int attrId22 = 0x7f04000f;
    public static int attrId23 = 0x7f040025;
    public static int attrId24 = 0x7f04002a;
    public static int attrId25 = 0x7f040005;
    public static int attrId26 = 0x7f040016;
    public static int attrId27 = 0x7f04000c;
    public static int attrId28 = 0x7f040021;
    public static int attrId29 = 0x7f04000b;
    public static int attrId30 = 0x7f040002;
    public static int attrId31 = 0x7f04001b;
    public static int attrId32 = 0x7f040003;
    public static int attrId33 = 0x7f04001f;
    public static int attrId34 = 0x7f040026;
    public static int attrId35 = 0x7f040017;
    public static int attrId36 = 0x7f040006;
    public static int attrId37 = 0x7f04002d;
    public static int attrId38 = 0x7f040023;
    public static int attrId39 = 0x7f04002b;
    public static int attrId40 = 0x7f040015;
    public static int attrId41 = 0x7f04000d;
    public static int attrId42 = 0x7f04002c;
    public static int attrId43 = 0x7f040013;
    public static int attrId44 = 0x7f040019;
    public static int attrId45 = 0x7f040011;
    public static int attrId46 = 0x7f04002e;
    public static int attrId47 = 0x7f040014;
    /**
     * The last field, attrId48, sits near the middle of the block at 0x7f040010.
     */
    public static int attrId48 = 0x7f040010;
}
