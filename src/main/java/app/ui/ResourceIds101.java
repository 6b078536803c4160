/*
 * Holds eight mutable static integer resource identifiers that other code can read or reassign.
 */
package app.ui;

public final class ResourceIds101 {
    public static int idFirst = 2131100714;
    public static int idSecond = 2131099722;
    public static int idThird = 2131099723;
    public static int idFourth = 2131100673;
    public static int idFifth = 2131100676;
    public static int idSixth = 2131100629;
    public static int idSeventh = 2131100632;
    public static int idEighth = 2131100713;
}
