/*
 * Holds int resource identifiers as static fields spanning eighteen consecutive values. Some have
 * descriptive names such as serialNumber and doseLog, while others are named after the low digits
 * of their value.
 */
package app.ui;

public final class ResourceIds114 {

    /**
     * The fields are not final, so any code can reassign them at runtime.
     */
    public static int serialNumber = 2131492871;

    public static int lastInternalClockStart = 2131492872;

    public static int doseLogInvalidPeriods = 2131492873;

    public static int resourceId2878 = 2131492878;

    public static int resourceId2874 = 2131492874;

    public static int doseLog = 2131492864;

    public static int resourceId2865 = 2131492865;

    public static int resourceId2868 = 2131492868;

    public static int resourceId2879 = 2131492879;

    public static int resourceId2869 = 2131492869;

    public static int resourceId2876 = 2131492876;

    public static int resourceId2875 = 2131492875;

    public static int resourceId2866 = 2131492866;

    public static int resourceId2867 = 2131492867;

    public static int resourceId2870 = 2131492870;

    public static int resourceId2877 = 2131492877;

    public static int resourceId2881 = 2131492881;

    public static int resourceId2880 = 2131492880;
}
