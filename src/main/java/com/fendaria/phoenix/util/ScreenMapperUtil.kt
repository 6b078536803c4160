/*
 * Holds mutable screen state and maps it to ScreenName destinations. Callers set
 * stopSensorScreenState, alertDelaySettingScreenState or systemState, then call the matching
 * getter. @Volatile makes a write from one thread visible to a getter on another.
 */
package com.fendaria.phoenix.util

import app.ui.FlagsState
import app.ui.ScreenName
import com.fendaria.phoenix.ui.screens.connections.StopSensorScreenState
import com.fendaria.phoenix.ui.screens.settings.alerts.DelaySettingType

class ScreenMapperUtil {
    @Volatile
    var stopSensorScreenState: StopSensorScreenState = StopSensorScreenState.REPLACE

    @Volatile
    var alertDelaySettingScreenState: DelaySettingType = DelaySettingType.HIGH_ALERT

    @Volatile
    var systemState: FlagsState = FlagsState()

    fun getAlertDelaySettingScreenName(): ScreenName {
        // Used as an expression without else, so adding a DelaySettingType value fails to compile
        // until it is mapped; both repeat types share SnoozeTimer.
        return when (alertDelaySettingScreenState) {
            DelaySettingType.HIGH_ALERT -> ScreenName.DelayFirstAlertTimer
            DelaySettingType.HIGH_ALERT_REPEAT -> ScreenName.SnoozeTimer
            DelaySettingType.LOW_ALERT_REPEAT -> ScreenName.SnoozeTimer
            DelaySettingType.SIGNAL_LOSS -> ScreenName.ForMoreThan
        }
    }

    /**
     * First true branch wins: with batteryOptimizing and badAlertState both set, the result is
     * PhoneConflictDetailBatteryOptimizing; badAlertState counts only when the first two are
     * false.
     */
    fun getPhoneConflictScreenName(): ScreenName = when {
        systemState.batteryOptimizing && systemState.notification -> ScreenName.PhoneConflictDetailBatteryOptimizingAndNotification
        systemState.batteryOptimizing -> ScreenName.PhoneConflictDetailBatteryOptimizing
        systemState.notification -> ScreenName.PhoneConflictDetailNotification
        systemState.badAlertState -> ScreenName.PhoneConflictDetailBadAlertState
        else -> ScreenName.PhoneConflictDetails
    }

    /**
     * Do Not Disturb and background restriction outrank battery checks; notification or
     * badAlertState alone falls through to PhoneConflictStopDetails.
     */
    fun getPhoneConflictStopScreenName(): ScreenName = when {
        systemState.doNotDisturb && systemState.backgroundRestriction ->
            ScreenName.PhoneConflictDetailDoNotDisturbAndBackgroundRestriction
        systemState.doNotDisturb -> ScreenName.PhoneConflictDetailDoNotDisturb
        systemState.backgroundRestriction -> ScreenName.PhoneConflictDetailBackgroundRestriction
        systemState.batteryOptimizing && systemState.notification -> ScreenName.PhoneConflictDetailBatteryOptimizingAndNotification
        systemState.batteryOptimizing -> ScreenName.PhoneConflictDetailBatteryOptimizing
        else -> ScreenName.PhoneConflictStopDetails
    }

    fun getStopSensorScreenName(): ScreenName = when (stopSensorScreenState) {
        StopSensorScreenState.STOP -> ScreenName.StopSensor
        StopSensorScreenState.REPLACE -> ScreenName.ReplaceSensor
    }
}
