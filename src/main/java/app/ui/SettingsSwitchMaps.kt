/*
 * Builds lookup tables that map an enum constant's ordinal to a branch number starting at 1.
 * Constants not listed keep the default 0. Each table is sized from values(), so it has a slot for
 * every constant present at run time.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.StopSensorScreenState
import com.fendaria.phoenix.ui.screens.settings.alerts.DelaySettingType

/**
 * Ordinal-to-branch tables used by `when` expressions over [StopSensorScreenState] and [DelaySettingType].
 */
object SettingsSwitchMaps {
    @JvmField
    val stopSensorScreenState: IntArray = IntArray(StopSensorScreenState.values().size).also { map ->
        try {
            map[StopSensorScreenState.STOP.ordinal] = 1
        } catch (ignored: NoSuchFieldError) {
        }
        try {
            map[StopSensorScreenState.REPLACE.ordinal] = 2
        } catch (ignored: NoSuchFieldError) {
        }
    }

    @JvmField
    val delaySettingType: IntArray = IntArray(DelaySettingType.values().size).also { map ->
        try {
            map[DelaySettingType.HIGH_ALERT.ordinal] = 1
        } catch (ignored: NoSuchFieldError) {
        }
        try {
            map[DelaySettingType.HIGH_ALERT_REPEAT.ordinal] = 2
        } catch (ignored: NoSuchFieldError) {
        }
        try {
            map[DelaySettingType.LOW_ALERT_REPEAT.ordinal] = 3
        } catch (ignored: NoSuchFieldError) {
        }
        try {
            map[DelaySettingType.SIGNAL_LOSS.ordinal] = 4
        } catch (ignored: NoSuchFieldError) {
        }
    }
}
