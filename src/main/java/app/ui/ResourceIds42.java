/*
 * Holds seven resource identifiers as non-final static ints, so they can be reassigned at run
 * time; they are not in numeric order.
 */
package app.ui;

public final class ResourceIds42 {
    public static int resIdPrimary = 2131034112;
    public static int resIdSecondary = 2131034113;
    public static int resIdThird = 2131034122;
    public static int resIdFourth = 2131034123;
    public static int resIdFifth = 2131034114;
    public static int resIdSixth = 2131034120;
    public static int resIdSeventh = 2131034124;
}
