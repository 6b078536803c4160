/*
 * Groups integer identifiers named for drawables in public static fields that other code reads by
 * name.
 */
package app.ui;

public final class DrawableIds8 {
  /**
   * The fields are not final, so each holds a value that any code in the program may reassign, and
   * readers see the current value.
   */
  public static int drawableIcon1 = 2131231741;

  public static int drawableIcon2 = 2131231742;

  public static int drawableIcon3 = 2131231743;

  public static int drawableIcon4 = 2131231745;

  public static int drawableBackground = 2131231032;

  public static int drawableIcon5 = 2131231163;

  public static int drawableIcon6 = 2131231738;

  public static int drawableIcon7 = 2131231739;

  public static int drawableIcon8 = 2131231747;

  public static int drawableIcon9 = 2131231746;

  public static int drawableIcon10 = 2131231736;

  public static int drawableIcon11 = 2131231737;

  public static int drawableIcon12 = 2131231740;

  public static int drawableIcon13 = 2131231748;

}
