package app.ui

import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

// Branch numbers for each insulin action type, indexed by ordinal.
object InsulinActionSwitchMap {
    @JvmField
    val switchMap: IntArray = IntArray(InsulinActionType.values().size).also {
        it[InsulinActionType.FAST_ACTING.ordinal] = 1
        it[InsulinActionType.LONG_ACTING.ordinal] = 2
    }
}
