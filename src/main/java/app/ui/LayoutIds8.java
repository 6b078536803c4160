/*
 * Holds seven static int values which, not being final, can be reassigned.
 */
package app.ui;

public final class LayoutIds8 {
   public static int ID_01 = 2131558448,
      ID_02 = 2131558753,
      ID_03 = 2131558763,
      ID_04 = 2131558767,
      ID_05 = 2131558754,
      ID_06 = 2131558762,
      ID_07 = 2131558768;
}
