/*
 * Holds seven public static int identifiers; because they are not final, they are not compile-time
 * constants and can be reassigned at run time.
 */
package app.ui;

public final class ResourceIds58 {
    public static int ID_PRIMARY = 2131558448;
    public static int ID_SECONDARY = 2131558753;
    public static int ID_TERTIARY = 2131558763;
    public static int ID_QUATERNARY = 2131558767;
    public static int ID_QUINARY = 2131558754;
    public static int ID_SENARY = 2131558762;
    public static int ID_SEPTENARY = 2131558768;
}
