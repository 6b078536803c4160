/*
 * A static table of fourteen integer resource identifiers, held in public, non-final fields.
 */
package app.ui;

public final class ResourceIds66 {

    /**
     * These fields are not final, so reads go through the field at run time and see the last
     * assigned value instead of an inlined constant.
     */
    public static int resourceId1 = 2131231741;

    public static int resourceId2 = 2131231742;

    public static int resourceId3 = 2131231743;

    public static int resourceId4 = 2131231745;

    public static int resourceId5 = 2131231032;

    public static int resourceId6 = 2131231163;

    public static int resourceId7 = 2131231738;

    public static int resourceId8 = 2131231739;

    public static int resourceId9 = 2131231747;

    public static int resourceId10 = 2131231746;

    public static int resourceId11 = 2131231736;

    public static int resourceId12 = 2131231737;

    public static int resourceId13 = 2131231740;

    public static int resourceId14 = 2131231748;
}
