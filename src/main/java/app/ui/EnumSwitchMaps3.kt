/*
 * Holds lookup tables that turn enum ordinals into small case numbers for switch-style dispatch on
 * insulin action types and calibration states.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType

class EnumSwitchMaps3 {
    companion object {
        @JvmField
        val `$SwitchMap$com$fendaria$coresdk$cgmkit$persistence$model$InsulinActionType` = IntArray(InsulinActionType.values().size).apply {
            this[InsulinActionType.FAST_ACTING.ordinal] = 1
            this[InsulinActionType.LONG_ACTING.ordinal] = 2
            this[InsulinActionType.PREMIX.ordinal] = 3
            this[InsulinActionType.UNKNOWN.ordinal] = 4
        }

        @JvmField
        val `$SwitchMap$com$fendaria$coresdk$cgmkit$persistence$entities$CalibrationState` = IntArray(CalibrationState.values().size).apply {
            this[CalibrationState.NONE.ordinal] = 1
        }
    }
}
