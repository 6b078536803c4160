/*
 * Holds a table of named integer constants, one public static int per field, with no methods or
 * behaviour; other code reads them by name.
 */
package app.ui;

/**
 * Fields appear in name order, not value order, so attrSlot1 follows attrSlot19 and neighbouring
 * lines do not hold neighbouring values.
 */
public final class AttrIds3 {
    /**
     * None of these fields is final, so each initializer sets only the starting value; any code in
     * the program can reassign a field at runtime, and readers see whatever was stored last.
     */
    public static int attrAlpha = 2130771998;
    public static int attrBeta = 2130771975;
    public static int attrChiMark = 2130771992;
    public static int attrDelta = 2130772009;
    public static int attrEpsilon = 2130772002;
    public static int attrEta = 2130772008;
    public static int attrGamma = 2130772000;
    public static int attrIota = 2130771997;
    public static int attrKappa = 2130772015;
    public static int attrLambda = 2130771994;
    public static int attrMu = 2130771996;
    public static int attrNu = 2130771986;
    public static int attrOmegaMark = 2130771984;
    public static int attrPhiMark = 2130772004;
    public static int attrPsiMark = 2130771978;
    public static int attrSlot10 = 2130771979;
    public static int attrSlot11 = 2130771970;
    public static int attrSlot12 = 2130771995;
    public static int attrSlot13 = 2130771971;
    public static int attrSlot14 = 2130771999;
    public static int attrSlot15 = 2130772006;
    public static int attrSlot16 = 2130771991;
    public static int attrSlot17 = 2130771974;
    public static int attrSlot18 = 2130772013;
    public static int attrSlot19 = 2130772003;
    public static int attrSlot1 = 2130771969;
    public static int attrSlot20 = 2130772011;
    public static int attrSlot21 = 2130771989;
    public static int attrSlot22 = 2130771981;
    public static int attrSlot23 = 2130772012;
    public static int attrSlot24 = 2130771987;
    public static int attrSlot25 = 2130771993;
    public static int attrSlot26 = 2130771985;
    public static int attrSlot27 = 2130772014;
    public static int attrSlot28 = 2130771988;
    public static int attrSlot2 = 2130771972;
    public static int attrSlot3 = 2130771983;
    public static int attrSlot4 = 2130772005;
    public static int attrSlot5 = 2130772010;
    public static int attrSlot6 = 2130771973;
    public static int attrSlot7 = 2130771990;
    public static int attrSlot8 = 2130771980;
    public static int attrSlot9 = 2130772001;
    public static int attrTauMark = 2130771982;
    public static int attrTheta = 2130771977;
    public static int attrUpsilonMark = 2130772007;
    /**
     * The 48 values are distinct and consecutive: attrXi holds the lowest and attrKappa sits 47
     * above it, and no two fields share a value.
     */
    public static int attrXi = 2130771968;
    public static int attrZeta = 2130771976;
}
