/*
 * Builds a lookup table from glucose range state ordinals to fixed case numbers from 1 to 5,
 * leaving any unlisted state at zero.
 */
package app.ui

// Maps GlucoseRangeUIState ordinals to the case numbers used when switching on it
object GlucoseRangeMappings {
  @JvmField
  val glucoseRangeSwitchMap: IntArray = IntArray(GlucoseRangeUIState.values().size).also { map ->
    try {
      map[GlucoseRangeUIState.VERY_LOW.ordinal] = 1
    } catch (e: NoSuchFieldError) {
    }
    try {
      map[GlucoseRangeUIState.VERY_HIGH.ordinal] = 2
    } catch (e: NoSuchFieldError) {
    }
    try {
      map[GlucoseRangeUIState.HIGH.ordinal] = 3
    } catch (e: NoSuchFieldError) {
    }
    try {
      map[GlucoseRangeUIState.IN_RANGE.ordinal] = 4
    } catch (e: NoSuchFieldError) {
    }
    try {
      map[GlucoseRangeUIState.LOW.ordinal] = 5
    } catch (e: NoSuchFieldError) {
    }
  }
}
