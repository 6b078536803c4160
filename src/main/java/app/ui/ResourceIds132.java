/*
 * Holds integer layout resource ids in non-final static fields, so any reassignment is seen by
 * every reader.
 */
package app.ui;

public final class ResourceIds132 {
    public static int layoutId2 = 2131558753;
    public static int layoutId3 = 2131558763;
    public static int layoutId4 = 2131558767;
    public static int layoutId5 = 2131558754;
    public static int layoutId6 = 2131558762;
    public static int layoutId7 = 2131558768;
    public static int layoutMain = 2131558448;
}
