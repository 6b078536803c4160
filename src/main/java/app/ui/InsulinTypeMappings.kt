/*
 * Builds a lookup table from insulin type ordinals to case numbers 1 to 4, so DEGLUDEC_U100 gives
 * 1 and INVALID gives 4.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

// Maps BtoInsulinType ordinals to the case numbers used when switching on it
object InsulinTypeMappings {
  @JvmField
  val insulinTypeSwitchMap: IntArray = IntArray(BtoInsulinType.values().size).also { map ->
    try {
      map[BtoInsulinType.DEGLUDEC_U100.ordinal] = 1
    } catch (e: NoSuchFieldError) {
    }
    try {
      map[BtoInsulinType.GLARGINE_U100.ordinal] = 2
    } catch (e: NoSuchFieldError) {
    }
    try {
      map[BtoInsulinType.GLARGINE_U300.ordinal] = 3
    } catch (e: NoSuchFieldError) {
    }
    try {
      map[BtoInsulinType.INVALID.ordinal] = 4
    } catch (e: NoSuchFieldError) {
    }
  }
}
