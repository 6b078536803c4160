/*
 * Holds seventeen integer resource identifiers as public static fields. They are not final, so any
 * code can reassign them, and readers see whatever value is current.
 */
package app.ui;

/**
 * The class has no methods or constructor of its own and only groups these values for lookup.
 */
public final class ResourceIds85 {
    public static int resourceId1 = 2132020161;
    public static int resourceId2 = 2132020203;
    public static int resourceId3 = 2132020240;
    public static int resourceId4 = 2132020997;
    public static int resourceId5 = 2132020243;
    public static int resourceId6 = 2132018257;
    public static int resourceId7 = 2132018258;
    public static int resourceId8 = 2132018612;
    public static int resourceId9 = 2132021064;
    public static int resourceId10 = 2132019691;
    public static int resourceId11 = 2132020586;
    public static int resourceId12 = 2132020585;
    public static int resourceId13 = 2132018407;
    public static int resourceId14 = 2132018409;
    public static int resourceId15 = 2132019698;
    public static int resourceId16 = 2132020735;
    public static int resourceId17 = 2132021114;
}
