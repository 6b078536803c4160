/*
 * Holds eleven public static int resource identifiers that other code reads by field name. The
 * fields are not final, so any code can reassign them at run time.
 */
package app.ui;

public final class ResourceIds36 {
    public static int resourceIdFirst = 2131492878;
    public static int resourceIdSecond = 2131492879;
    public static int resourceIdThird = 2131492880;
    public static int resourceIdFourth = 2131492881;
    public static int resourceIdFifth = 2131492864;
    public static int resourceIdSixth = 2131492865;
    public static int resourceIdNinth = 2131492868;
    public static int resourceIdTenth = 2131492869;
    public static int resourceIdSeventh = 2131492866;
    public static int resourceIdEighth = 2131492867;
    public static int resourceIdEleventh = 2131492870;
}
