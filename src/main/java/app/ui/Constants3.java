/*
 * Holds public static int, long and double fields that any code can read or reassign at run time,
 * because none of them is final. Nothing in this class reads them, so what each value means is set
 * by the code that uses it.
 */
package app.ui;

public class Constants3 {
    public static int primaryInt = 2;

    public static long primaryLong = -8056260896137901749L;

    public static long secondaryLong = -3575879478288538431L;
    public static long tertiaryLong = -3096000382929934955L;

    public static double primaryDouble = 1e-06;

    public static int secondaryInt = 1;

    public static long quaternaryLong = 6812032969491025141L;

    public static int negInt = -1;

    public static long quinaryLong = 6576896619930983584L;
    public static long senaryLong = 8600231336733376951L;

    public static int tertiaryInt = 2;

    public static long septenaryLong = -6076952298809384986L;
    public static long octonaryLong = -6270983465606289181L;

    public static double zeroDouble = 0.0d;
}
