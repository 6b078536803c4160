/*
 * Holds resource identifiers as public static ints that are not final, so any code can reassign
 * them and readers see the latest value.
 */
package app.ui;

public final class ViewResourceIds {
    /**
     * Because these fields are not compile-time constants, every use reads the field at run time
     * instead of copying the value into the caller.
     */
    public static int primaryId = 2131492871;
    public static int secondaryId = 2131492872;
    public static int tertiaryId = 2131492873;
    public static int quaternaryId = 2131492878;
    public static int quinaryId = 2131492874;
    public static int senaryId = 2131492864;
    public static int septenaryId = 2131492865;
    public static int octonaryId = 2131492868;
    public static int nonaryId = 2131492879;
    public static int decimalId = 2131492869;
    public static int undecimalId = 2131492876;
    public static int duodecimalId = 2131492875;
    public static int tridecimalId = 2131492866;
    public static int quattuordecimalId = 2131492867;
    public static int quindecimalId = 2131492870;
    public static int sexdecimalId = 2131492877;
    public static int septendecimalId = 2131492881;
    public static int octodecimalId = 2131492880;
}
