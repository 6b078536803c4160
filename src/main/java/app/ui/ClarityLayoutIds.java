/*
 * Gathers the layout resource ids of seven clarity card layouts as static fields, so other code
 * can refer to them through this one class.
 */
package app.ui;

public final class ClarityLayoutIds {
    /**
     * These fields are public and not final, so any code can reassign them.
     */
    public static int layout_clarity_card1 = R.layout.layout_clarity_card1;
    public static int layout_clarity_card2 = R.layout.layout_clarity_card2;
    public static int layout_clarity_card3 = R.layout.layout_clarity_card3;
    public static int layout_clarity_card4 = R.layout.layout_clarity_card4;
    public static int layout_clarity_card5 = R.layout.layout_clarity_card5;
    public static int layout_clarity_card6 = R.layout.layout_clarity_card6;
    public static int layout_clarity_card7 = R.layout.layout_clarity_card7;

}
