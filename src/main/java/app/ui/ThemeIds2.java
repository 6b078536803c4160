/*
 * Holds mutable static int identifiers named for three themes.
 */
package app.ui;

public final class ThemeIds2 {
  public static int themeIdPrimary = 2131886080;

  public static int themeIdSecondary = 2131886084;

  public static int themeIdTertiary = 2131886093;

}
