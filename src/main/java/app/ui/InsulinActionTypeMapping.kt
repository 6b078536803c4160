package app.ui

import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

/**
 * Insulin action type mapping
 */
class InsulinActionTypeMapping {
    companion object {
        /**
         * Branch index for each insulin action type, indexed by ordinal
         */
        @JvmField
        val switchMap: IntArray = IntArray(InsulinActionType.values().size).also {
            it[InsulinActionType.FAST_ACTING.ordinal] = 1
            it[InsulinActionType.LONG_ACTING.ordinal] = 2
            it[InsulinActionType.UNKNOWN.ordinal] = 3
            it[InsulinActionType.PREMIX.ordinal] = 4
        }
    }
}
