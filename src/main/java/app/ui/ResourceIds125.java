/*
 * Holds seventeen static integer fields named as resource identifiers; nothing in this class reads
 * them.
 */
package app.ui;

public final class ResourceIds125 {

    /**
     * None of the fields are final, so any code can reassign them at run time.
     */
    public static int resIdA = 2130969188;
    public static int resIdB = 2130969189;
    public static int resIdC = 2130969190;
    public static int resIdD = 2130969689;
    public static int resIdE = 2130969191;
    public static int resIdF = 2130968629;
    public static int resIdG = 2130969181;
    public static int resIdH = 2130969185;
    public static int resIdI = 2130969748;
    public static int resIdJ = 2130969186;
    public static int resIdK = 2130969326;
    public static int resIdL = 2130969192;
    public static int resIdM = 2130969183;
    public static int resIdN = 2130969184;
    public static int resIdO = 2130969187;
    public static int resIdP = 2130969604;
    public static int resIdQ = 2130970062;
}
