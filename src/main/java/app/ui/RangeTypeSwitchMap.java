/*
 * A lookup table that maps each RangeType constant's ordinal to a fixed label from 1 to 8 for
 * switch statements over RangeType. The table is filled once, in the static initializer.
 */
package app.ui;

// Maps RangeType ordinals to the case labels used in switches over it.
public class RangeTypeSwitchMap {
   /**
    * Sized to the current number of RangeType constants; any ordinal never assigned keeps 0, which
    * matches no label.
    */
   public static final int[] $SwitchMap$app$ui$RangeType = new int[RangeType.values().length];

   static {
      // A constant missing at runtime is skipped.
      try {
         // For example, DAYS_RANGE maps to 1 at whatever ordinal it has, so reordering the enum
         // leaves the labels unchanged.
         $SwitchMap$app$ui$RangeType[RangeType.DAYS_RANGE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$ui$RangeType[RangeType.SECOND_RANGE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$ui$RangeType[RangeType.MINUTES_RANGE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$ui$RangeType[RangeType.HOURS_MINUTES_RANGE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$ui$RangeType[RangeType.MINUTE_SECOND_RANGE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$ui$RangeType[RangeType.MONTHS_DAYS_RANGE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$ui$RangeType[RangeType.YEARS_MONTHS_RANGE.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$ui$RangeType[RangeType.YEARS_RANGE.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
   }
}
