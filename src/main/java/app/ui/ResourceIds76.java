/*
 * Holds a fixed set of integer ids as static fields. All of them are assigned once in the static
 * initializer when the class loads, and they are read directly by other code.
 */
package app.ui;

public final class ResourceIds76
{
    public static int id1;
    public static int id2;
    public static int id3;
    public static int id4;
    public static int id5;
    public static int id6;
    public static int colorAccent;
    public static int colorBackground;
    
    static {
        ResourceIds76.id1 = 2131099723;
        ResourceIds76.id2 = 2131100673;
        ResourceIds76.id3 = 2131100676;
        ResourceIds76.id4 = 2131100629;
        ResourceIds76.id5 = 2131100632;
        ResourceIds76.id6 = 2131100713;
        ResourceIds76.colorAccent = 2131100714;
        ResourceIds76.colorBackground = 2131099722;
    }
}
