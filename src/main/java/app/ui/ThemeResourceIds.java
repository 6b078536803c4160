/*
 * Holds three Android resource ids set once in the static initializer; the fields are not final.
 */
package app.ui;

public final class ThemeResourceIds {
   public static int themeAccent;
   public static int themeEnd;
   public static int themeStart;

   static {
      themeStart = 2131034112;
      themeEnd = 2131034113;
      themeAccent = 2131034122;
   }
}
