/*
 * Gives a set of integer icon identifiers names, so other code can refer to them by name.
 */
package app.ui;

public final class DrawableIds10 {
   /**
    * The fields are static but not final. Each can be reassigned at run time, none is inlined as a
    * compile-time constant, and every reader sees the current value.
    */
   public static int iconAlertHigh = 2131231741;
   public static int iconAlertLow = 2131231742;
   public static int iconPenReady = 2131231743;
   public static int iconPenBusy = 2131231745;
   public static int iconLogo = 2131231032;
   public static int icon7f0801bb = 2131231163;
   public static int icon7f0803fa = 2131231738;
   public static int icon7f0803fb = 2131231739;
   public static int icon7f080403 = 2131231747;
   public static int icon7f080402 = 2131231746;
   public static int icon7f0803f8 = 2131231736;
   public static int icon7f0803f9 = 2131231737;
   public static int icon7f0803fc = 2131231740;
   public static int icon7f080404 = 2131231748;
}
