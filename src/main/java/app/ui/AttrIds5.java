/*
 * Holds 48 integer identifiers as public static fields that other code reads by name; nothing here
 * computes or checks them. The values form one block of 48 consecutive integers, from 2130771968
 * to 2130772015, with each integer used exactly once, but the field numbering does not follow
 * their numeric order.
 */
package app.ui;

/**
 * Resource identifiers.
 */
public final class AttrIds5 {

    /**
     * None of these fields is final, so any code can reassign them at run time and later readers
     * see the new value. They are also not compile-time constants, so each use reads the field
     * rather than an inlined number.
     */
    public static int attrId01 = 2130771998;
    public static int attrId02 = 2130771975;
    public static int attrId03 = 2130772000;
    public static int attrId04 = 2130772009;
    public static int attrId05 = 2130772002;
    public static int attrId06 = 2130771976;
    public static int attrId07 = 2130772008;
    public static int attrId08 = 2130771977;
    public static int attrId09 = 2130771997;
    public static int attrId10 = 2130772015;
    public static int attrId11 = 2130771994;
    public static int attrId12 = 2130771982;
    public static int attrId13 = 2130772007;
    public static int attrId14 = 2130772004;
    public static int attrId15 = 2130771992;
    public static int attrId16 = 2130771978;
    public static int attrId17 = 2130771996;
    public static int attrId18 = 2130771986;
    /**
     * Lowest value of the block; attrId20 holds the next integer, and attrId10 holds the highest.
     */
    public static int attrId19 = 2130771968;
    public static int attrId20 = 2130771969;
    public static int attrId21 = 2130771972;
    public static int attrId22 = 2130771983;
    public static int attrId23 = 2130772005;
    public static int attrId24 = 2130772010;
    public static int attrId25 = 2130771973;
    public static int attrId26 = 2130771990;
    public static int attrId27 = 2130771980;
    public static int attrId28 = 2130772001;
    public static int attrId29 = 2130771979;
    public static int attrId30 = 2130771970;
    public static int attrId31 = 2130771995;
    public static int attrId32 = 2130771971;
    public static int attrId33 = 2130771999;
    public static int attrId34 = 2130772006;
    public static int attrId35 = 2130771991;
    public static int attrId36 = 2130771974;
    public static int attrId37 = 2130772013;
    public static int attrId38 = 2130772003;
    public static int attrId39 = 2130772011;
    public static int attrId40 = 2130771989;
    public static int attrId41 = 2130771981;
    public static int attrId42 = 2130772012;
    public static int attrId43 = 2130771987;
    public static int attrId44 = 2130771993;
    public static int attrId45 = 2130771985;
    public static int attrId46 = 2130772014;
    public static int attrId47 = 2130771988;
    public static int attrId48 = 2130771984;
}
