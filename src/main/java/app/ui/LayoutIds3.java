/*
 * Holds seven resource id integers as public static fields.
 */
package app.ui;

public final class LayoutIds3 {
      /**
       * None of these fields are final, so they are not compile-time constants and can be
       * reassigned at runtime.
       */
      public static int primaryIconResId = 2131558448;
      public static int secondaryIconResId = 2131558753;
      public static int tertiaryIconResId = 2131558763;
      public static int quaternaryIconResId = 2131558767;
      public static int quinaryIconResId = 2131558754;
      public static int senaryIconResId = 2131558762;
      public static int septenaryIconResId = 2131558768;
}
