/*
 * Holds thirty-two attribute resource identifiers as static int fields, attrId0 through attrId31,
 * each with a distinct value. Because the fields are not final, they are not compile-time
 * constants: readers fetch the current value at run time, so a reassignment is seen by every later
 * reader.
 */
package app.ui;

public final class StyleableAttrIds {
    /**
     * Field order does not follow value order. attrId11 holds the smallest value and attrId22 the
     * largest, so code must not assume that neighbouring fields hold consecutive ids.
     */
    public static int attrId0 = 2130772010;
    public static int attrId1 = 2130771975;
    public static int attrId2 = 2130771976;
    public static int attrId3 = 2130771977;
    public static int attrId4 = 2130772009;
    public static int attrId5 = 2130771994;
    public static int attrId6 = 2130771982;
    public static int attrId7 = 2130771992;
    public static int attrId8 = 2130771978;
    public static int attrId9 = 2130771996;
    public static int attrId10 = 2130771986;
    public static int attrId11 = 2130771968;
    public static int attrId12 = 2130771969;
    public static int attrId13 = 2130771972;
    public static int attrId14 = 2130771983;
    public static int attrId15 = 2130771973;
    public static int attrId16 = 2130771990;
    public static int attrId17 = 2130771980;
    public static int attrId18 = 2130771979;
    public static int attrId19 = 2130771970;
    public static int attrId20 = 2130771995;
    public static int attrId21 = 2130771971;
    public static int attrId22 = 2130772011;
    public static int attrId23 = 2130771991;
    public static int attrId24 = 2130771974;
    public static int attrId25 = 2130771989;
    public static int attrId26 = 2130771981;
    public static int attrId27 = 2130771987;
    public static int attrId28 = 2130771993;
    public static int attrId29 = 2130771985;
    public static int attrId30 = 2130771988;
    public static int attrId31 = 2130771984;
}
