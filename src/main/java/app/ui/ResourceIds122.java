/*
 * Holds ninety-six integer identifiers as public static fields, with no methods, read directly by
 * name. The fields are not final, so any code can reassign them and readers see the last stored
 * value. They are also not compile-time constants, so they cannot be used as switch case labels,
 * and each use reads the field at run time instead of being inlined.
 */
package app.ui;

public final class ResourceIds122 {
    /**
     * The field numbering does not follow the values' order; for example resourceId01 holds a
     * larger value than resourceId03.
     */
    public static int resourceId01 = 2131230984;
    public static int resourceId02 = 2131231079;
    public static int resourceId03 = 2131230961;
    public static int resourceId04 = 2131231011;
    public static int resourceId05 = 2131230986;
    public static int resourceId06 = 2131231736;
    public static int resourceId07 = 2131230995;
    public static int resourceId08 = 2131231746;
    public static int resourceId09 = 2131230988;
    public static int resourceId10 = 2131231738;
    public static int resourceId11 = 2131230962;
    public static int resourceId12 = 2131231012;
    public static int resourceId13 = 2131230994;
    public static int resourceId14 = 2131231745;
    public static int resourceId15 = 2131230963;
    public static int resourceId16 = 2131231013;
    public static int resourceId17 = 2131230983;
    public static int resourceId18 = 2131231078;
    public static int resourceId19 = 2131231001;
    public static int resourceId20 = 2131230980;
    public static int resourceId21 = 2131231075;
    public static int resourceId22 = 2131230968;
    public static int resourceId23 = 2131231020;
    public static int resourceId24 = 2131230993;
    public static int resourceId25 = 2131231743;
    public static int resourceId26 = 2131230990;
    public static int resourceId27 = 2131231740;
    public static int resourceId28 = 2131230978;
    public static int resourceId29 = 2131231073;
    public static int resourceId30 = 2131230964;
    public static int resourceId31 = 2131231014;
    public static int resourceId32 = 2131231003;
    public static int resourceId33 = 2131230982;
    public static int resourceId34 = 2131231077;
    public static int resourceId35 = 2131230972;
    public static int resourceId36 = 2131231027;
    public static int resourceId37 = 2131230954;
    public static int resourceId38 = 2131231004;
    public static int resourceId39 = 2131230955;
    public static int resourceId40 = 2131231005;
    public static int resourceId41 = 2131230958;
    public static int resourceId42 = 2131231008;
    public static int resourceId43 = 2131230969;
    public static int resourceId44 = 2131231021;
    public static int resourceId45 = 2131230991;
    public static int resourceId46 = 2131231741;
    public static int resourceId47 = 2131230996;
    public static int resourceId48 = 2131231747;
    public static int resourceId49 = 2131230959;
    public static int resourceId50 = 2131231009;
    public static int resourceId51 = 2131230976;
    public static int resourceId52 = 2131231031;
    public static int resourceId53 = 2131230966;
    public static int resourceId54 = 2131231016;
    public static int resourceId55 = 2131230987;
    public static int resourceId56 = 2131231737;
    public static int resourceId57 = 2131230965;
    public static int resourceId58 = 2131231015;
    public static int resourceId59 = 2131230956;
    public static int resourceId60 = 2131231006;
    public static int resourceId61 = 2131230981;
    public static int resourceId62 = 2131231076;
    public static int resourceId63 = 2131230957;
    public static int resourceId64 = 2131231007;
    public static int resourceId65 = 2131230985;
    public static int resourceId66 = 2131231080;
    public static int resourceId67 = 2131230992;
    public static int resourceId68 = 2131231742;
    public static int resourceId69 = 2131230977;
    public static int resourceId70 = 2131231032;
    public static int resourceId71 = 2131230960;
    public static int resourceId72 = 2131231010;
    public static int resourceId73 = 2131230999;
    public static int resourceId74 = 2131231787;
    public static int resourceId75 = 2131230989;
    public static int resourceId76 = 2131231739;
    public static int resourceId77 = 2131230997;
    public static int resourceId78 = 2131231748;
    public static int resourceId79 = 2131230975;
    public static int resourceId80 = 2131231030;
    public static int resourceId81 = 2131230967;
    public static int resourceId82 = 2131231019;
    public static int resourceId83 = 2131230998;
    public static int resourceId84 = 2131231786;
    public static int resourceId85 = 2131230973;
    public static int resourceId86 = 2131231028;
    public static int resourceId87 = 2131231002;
    public static int resourceId88 = 2131230979;
    public static int resourceId89 = 2131231074;
    public static int resourceId90 = 2131230971;
    public static int resourceId91 = 2131231023;
    public static int resourceId92 = 2131231000;
    public static int resourceId93 = 2131230974;
    public static int resourceId94 = 2131231029;
    public static int resourceId95 = 2131230970;
    public static int resourceId96 = 2131231022;
}
