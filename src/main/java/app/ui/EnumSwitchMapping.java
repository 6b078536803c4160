/*
 * Maps each EntryKind ordinal to a switch case number from 1 to 3. A slot whose constant is not
 * assigned keeps the array default 0, which matches no case.
 */
package app.ui;

public class EnumSwitchMapping {
  /**
   * The array is sized from EntryKind.values() when the class initialises.
   */
  public static final int[] $SwitchMap$app$ui$EntryKind = new int[EntryKind.values().length];

  static {
    // a constant missing at runtime leaves its slot unmapped
    try {
      $SwitchMap$app$ui$EntryKind[EntryKind.PRIMARY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$ui$EntryKind[EntryKind.SECONDARY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$ui$EntryKind[EntryKind.TERTIARY.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
