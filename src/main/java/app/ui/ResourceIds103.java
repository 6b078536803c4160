/*
 * Groups seven resource id values as public static fields; they are not final, so any code can
 * reassign them.
 */
package app.ui;

// Android resource ids.
public final class ResourceIds103 {

    public static int appIconRes = 2131034112;
    public static int titleRes = 2131034113;
    public static int layoutRes = 2131034117;
    public static int dimenRes = 2131034122;
    public static int colorRes = 2131034115;
    public static int styleRes = 2131034116;
    public static int notificationIconRes = 2131034126;
}
