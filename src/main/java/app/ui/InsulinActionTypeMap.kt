/*
 * Builds an array indexed by InsulinActionType ordinal that gives FAST_ACTING 1 and LONG_ACTING 2.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

class InsulinActionTypeMap {
  companion object {
    // Branch index per InsulinActionType ordinal; types not listed stay 0.
    @JvmField
    val TYPE_MAP: IntArray = IntArray(InsulinActionType.values().size).also {
      // A constant missing at runtime raises NoSuchFieldError, and catching it leaves that slot at
      // 0.
      try {
        it[InsulinActionType.FAST_ACTING.ordinal] = 1
      } catch (e: NoSuchFieldError) {
      }
      try {
        it[InsulinActionType.LONG_ACTING.ordinal] = 2
      } catch (e: NoSuchFieldError) {
      }
    }
  }
}
