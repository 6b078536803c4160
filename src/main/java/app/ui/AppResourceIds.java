/*
 * Holds eight static int resource identifiers; the fields are not final, so any code can reassign
 * them at runtime.
 */
package app.ui;

public final class AppResourceIds {

    public static int resourceIdAlpha = 2132083742;
    public static int resourceIdBravo = 2132083061;
    public static int resourceIdCharlie = 2132083304;
    public static int resourceIdDelta = 2132083310;
    public static int resourceIdEcho = 2132083312;
    public static int resourceIdFoxtrot = 2132083305;
    public static int resourceIdGolf = 2132083307;
    public static int resourceIdHotel = 2132083741;
}
