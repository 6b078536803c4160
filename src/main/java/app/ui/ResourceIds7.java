/*
 * Table of 72 static int fields, resourceId01 through resourceId72, each set to a fixed number
 * between 2131427328 and 2131427405. All 72 values are distinct, but field order does not follow
 * value order, so a field's suffix says nothing about its value. The class has no methods; it is
 * read only through its fields.
 */
package app.ui;

/**
 * Holds no instance state, since every member is static.
 */
public final class ResourceIds7 {
    /**
     * The fields are not final, so an assignment at run time changes the value every later reader
     * sees.
     */
    public static int resourceId01 = 2131427364;
    public static int resourceId02 = 2131427337;
    public static int resourceId03 = 2131427391;
    public static int resourceId04 = 2131427366;
    public static int resourceId05 = 2131427375;
    public static int resourceId06 = 2131427368;
    public static int resourceId07 = 2131427338;
    public static int resourceId08 = 2131427392;
    public static int resourceId09 = 2131427374;
    public static int resourceId10 = 2131427343;
    public static int resourceId11 = 2131427393;
    public static int resourceId12 = 2131427363;
    public static int resourceId13 = 2131427381;
    public static int resourceId14 = 2131427360;
    public static int resourceId15 = 2131427348;
    public static int resourceId16 = 2131427398;
    public static int resourceId17 = 2131427373;
    public static int resourceId18 = 2131427370;
    public static int resourceId19 = 2131427358;
    public static int resourceId20 = 2131427344;
    public static int resourceId21 = 2131427394;
    public static int resourceId22 = 2131427383;
    public static int resourceId23 = 2131427362;
    public static int resourceId24 = 2131427352;
    public static int resourceId25 = 2131427402;
    /**
     * resourceId26 holds the smallest value in the table, 2131427328, even though its suffix is
     * mid-range.
     */
    public static int resourceId26 = 2131427328;
    public static int resourceId27 = 2131427384;
    public static int resourceId28 = 2131427329;
    public static int resourceId29 = 2131427385;
    public static int resourceId30 = 2131427333;
    public static int resourceId31 = 2131427388;
    public static int resourceId32 = 2131427349;
    public static int resourceId33 = 2131427399;
    public static int resourceId34 = 2131427371;
    public static int resourceId35 = 2131427376;
    public static int resourceId36 = 2131427334;
    public static int resourceId37 = 2131427389;
    public static int resourceId38 = 2131427356;
    public static int resourceId39 = 2131427346;
    public static int resourceId40 = 2131427396;
    public static int resourceId41 = 2131427367;
    public static int resourceId42 = 2131427345;
    public static int resourceId43 = 2131427395;
    /**
     * resourceId44 holds 2131427330; 2131427331 is skipped, so the values don't form a gap-free
     * run.
     */
    public static int resourceId44 = 2131427330;
    public static int resourceId45 = 2131427386;
    public static int resourceId46 = 2131427361;
    public static int resourceId47 = 2131427332;
    public static int resourceId48 = 2131427387;
    public static int resourceId49 = 2131427365;
    public static int resourceId50 = 2131427372;
    public static int resourceId51 = 2131427357;
    public static int resourceId52 = 2131427335;
    public static int resourceId53 = 2131427390;
    public static int resourceId54 = 2131427379;
    public static int resourceId55 = 2131427369;
    public static int resourceId56 = 2131427377;
    public static int resourceId57 = 2131427355;
    /**
     * resourceId58 holds the largest value, 2131427405. Between the smallest and largest,
     * 2131427331, 2131427336 and 2131427339 through 2131427342 are absent, which is why 78
     * possible numbers yield 72 fields.
     */
    public static int resourceId58 = 2131427405;
    public static int resourceId59 = 2131427347;
    public static int resourceId60 = 2131427397;
    public static int resourceId61 = 2131427378;
    public static int resourceId62 = 2131427353;
    public static int resourceId63 = 2131427403;
    public static int resourceId64 = 2131427382;
    public static int resourceId65 = 2131427359;
    public static int resourceId66 = 2131427351;
    public static int resourceId67 = 2131427401;
    public static int resourceId68 = 2131427380;
    public static int resourceId69 = 2131427354;
    public static int resourceId70 = 2131427404;
    public static int resourceId71 = 2131427350;
    /**
     * resourceId72 is last by name but holds 2131427400, not the largest value, so the final field
     * can't be taken as the upper bound.
     */
    public static int resourceId72 = 2131427400;
}
