/*
 * Holds seven public static int identifiers; they are not final, so other code can reassign them
 * at runtime.
 */
package app.ui;

public final class ThemeIds {
  public static int themeOne = 2132083304;
  public static int themeTwo = 2132083305;
  public static int themeThree = 2132083312;
  public static int themeFour = 2132083741;
  public static int themeFive = 2132083307;
  public static int themeSix = 2132083310;
  public static int themeSeven = 2132083742;
}
