/*
 * Public static int constants with fixed values, listed out of numeric order; none is final, so
 * any class can reassign them.
 */
package app.ui;

public final class ResourceIds37 {
    public static int res000a = 2131034122;
    public static int res000b = 2131034123;
    public static int res000c = 2131034124;
    public static int res000d = 2131034125;
    public static int res0000 = 2131034112;
    public static int res0001 = 2131034113;
    public static int res0007 = 2131034119;
    public static int res0008 = 2131034120;
    public static int res0002 = 2131034114;
    public static int res0006 = 2131034118;
    public static int res0009 = 2131034121;
}
