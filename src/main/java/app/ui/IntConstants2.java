/*
 * Holds three named integer constants for use elsewhere in the package.
 */
package app.ui;

public class IntConstants2 {
  public static final int seven = 7;
  public static final int four = 4;

  public static final int six = 6;
}
