/*
 * Converts alert, warning, quiet-mode and trend values from the app's alert and session layers
 * into the alert sources, trend directions and cloud bulk-data models used by the UI and upload
 * code. It also forwards UI interaction events to a bulk-data logger. Most functions are stateless
 * extension functions built on `when` expressions with no else branch, so a new case in a source
 * enum must be mapped before the code compiles. The two quiet-mode helpers feed
 * toAlertOverrideSettings. toAlertSettings builds one cloud settings record from a persisted
 * AlertSetting, deriving threshold, delay, snooze, sound text and audio path without keeping any
 * state between calls.
 */
@file:GeneratedMarker
package app.ui

import android.content.Context

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.AlertOverrideMode
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.AlertOverrideSettings
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.AlertSettings
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudAlertType
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudFixedAlert
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSetting
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

import java.lang.reflect.InvocationTargetException
import java.util.Date

/**
 * Matches on the enum constant name, case-sensitively, so a FixedAlertType with no equally named
 * CloudFixedAlert constant yields null rather than throwing.
 */
internal fun CloudAlertType.FixedAlertType.toCloudFixedAlert(): CloudFixedAlert? =
    CloudFixedAlert.values().firstOrNull { it.name == name }

// Alerts that come with user-adjustable settings
internal fun AlertIdentifier.isConfigurableAlert(): Boolean = this == AlertIdentifier.UrgentLowGlucose ||
    this == AlertIdentifier.UrgentLowSoonGlucose ||
    this == AlertIdentifier.LowGlucose ||
    this == AlertIdentifier.HighGlucose ||
    this == AlertIdentifier.RisingFastGlucose ||
    this == AlertIdentifier.FallingFastGlucose ||
    this == AlertIdentifier.SignalLoss ||
    this == AlertIdentifier.CalibrationNotUsed ||
    this == AlertIdentifier.BriefSensorIssue

internal fun isRecognizedValue(value: String): Boolean = value == "" || value == ""

/**
 * Screen view and screen exit events are wrapped in logger.launchCoroutine blocks, while button
 * and UI control presses call the logger directly on the calling thread.
 */
internal fun logBulkDataEvent(logger: IBulkDataLogger, event: BulkDataEvent) {
    when (event) {
        is ScreenViewEvent -> logger.launchCoroutine { logger.screenView(event.screenName) }
        is ScreenExitEvent -> logger.launchCoroutine { logger.screenExit(event.screenName) }
        is ButtonPressEvent -> logger.buttonPress(event.buttonName, event.screenName)
        is UiControlPressEvent -> logger.uiControlPress(event.controlName, event.screenName, event.controlValue)
    }
}

/**
 * None maps to the Invalid sentinel rather than null, so callers always get a source. Battery maps
 * to TransmitterBatteryLow, the same source that AlertIdentifier.TransmitterLowBattery produces in
 * the mapping below, so both paths converge on one value.
 */
internal fun WarningType.toAlertSource(): AlertSource = when (this) {
    WarningType.Data -> AlertSource.BackgroundRestrictionsOn
    WarningType.BatteryOptimizing -> AlertSource.BatteryOptimizationOn
    WarningType.Notification -> AlertSource.NotificationsOff
    WarningType.DoNotDisturb -> AlertSource.DndPermissionsOff
    WarningType.BadAlertState -> AlertSource.BadAlertState
    WarningType.Language -> AlertSource.LanguageUnsupported
    WarningType.Battery -> AlertSource.TransmitterBatteryLow
    WarningType.TimeLoss -> AlertSource.TimeLoss
    WarningType.None -> AlertSource.Invalid
}

/**
 * Several identifiers change name on the way, for example UrgentLowGlucose becomes FixedLow,
 * SignalLoss becomes OutOfRange and BriefSensorIssue becomes NoReadings. Because of this, the two
 * enums cannot be matched by constant name the way toCloudFixedAlert does.
 */
internal fun AlertIdentifier.toAlertSource(): AlertSource = when (this) {
    AlertIdentifier.UrgentLowGlucose -> AlertSource.FixedLow
    AlertIdentifier.UrgentLowSoonGlucose -> AlertSource.UrgentLowSoon
    AlertIdentifier.LowGlucose -> AlertSource.LowAlert
    AlertIdentifier.HighGlucose -> AlertSource.HighAlert
    AlertIdentifier.RisingFastGlucose -> AlertSource.RisingFast
    AlertIdentifier.FallingFastGlucose -> AlertSource.FallingFast
    AlertIdentifier.SignalLoss -> AlertSource.OutOfRange
    AlertIdentifier.BriefSensorIssue -> AlertSource.NoReadings
    AlertIdentifier.SensorFailed -> AlertSource.SensorFailed
    AlertIdentifier.SensorFailedDueToRestart -> AlertSource.SensorFailedDueToRestart
    AlertIdentifier.TwentyFourHourSensorExpiration -> AlertSource.TwentyFourHourSensorExpiration
    AlertIdentifier.SixHourSensorExpiration -> AlertSource.SixHourSensorExpiration
    AlertIdentifier.TwoHourSensorExpiration -> AlertSource.TwoHourSensorExpiration
    AlertIdentifier.ThirtyMinuteSensorExpiration -> AlertSource.ThirtyMinuteSensorExpiration
    AlertIdentifier.SensorExpired -> AlertSource.SensorExpired
    AlertIdentifier.TransmitterLowBattery -> AlertSource.TransmitterBatteryLow
    AlertIdentifier.TransmitterFailed -> AlertSource.TransmitterFailed
    AlertIdentifier.TransmitterEndOfLifeThreeWeeks -> AlertSource.TransmitterEolThreeWeeks
    AlertIdentifier.TransmitterEndOfLifeTwoWeeks -> AlertSource.TransmitterEolTwoWeeks
    AlertIdentifier.TransmitterLastSession -> AlertSource.TransmitterLastSession
    AlertIdentifier.TransmitterNotFound -> AlertSource.TransmitterNotFound
    AlertIdentifier.DiskSpaceLow -> AlertSource.LowDiskSpace
    AlertIdentifier.DiskSpaceVeryLow -> AlertSource.DiskSpaceVeryLow
    AlertIdentifier.DiskSpaceCritical -> AlertSource.DiskSpaceCritical
    AlertIdentifier.BluetoothRadioOff -> AlertSource.BluetoothOff
    AlertIdentifier.BluetoothPermissionsDenied -> AlertSource.BluetoothPermissionsDenied
    AlertIdentifier.LocationServicesOff -> AlertSource.PhoneLocationOff
    AlertIdentifier.CoarseLocationPermissionsOff -> AlertSource.AppLocationOff
    AlertIdentifier.TransmitterPaired -> AlertSource.TransmitterPaired
    AlertIdentifier.WarmUpComplete -> AlertSource.WarmupComplete
    AlertIdentifier.GracePeriod2HourExpiration -> AlertSource.GracePeriodTwoHourExpiration
    AlertIdentifier.GracePeriod30MinuteExpiration -> AlertSource.GracePeriodThirtyMinuteExpiration
    AlertIdentifier.GracePeriodExpired -> AlertSource.GracePeriodExpired
    AlertIdentifier.CalibrationNotUsed -> AlertSource.CalibrationNotUsed
    AlertIdentifier.TimeLoss -> AlertSource.TimeLoss
    AlertIdentifier.RecoverableDatabase -> AlertSource.RecoverableDatabase
    AlertIdentifier.UnrecoverableDatabase -> AlertSource.UnrecoverableDatabase
    AlertIdentifier.PairingTakingTooLong -> AlertSource.PairingTakingTooLong
    AlertIdentifier.TransmitterAlreadyPaired -> AlertSource.TransmitterAlreadyPaired
    AlertIdentifier.TransmitterExpired -> AlertSource.TransmitterExpired
    AlertIdentifier.AppTerminated -> AlertSource.AppTerminated
    AlertIdentifier.SensorUnsupported -> AlertSource.SensorUnsupported
    AlertIdentifier.TransmitterExpired -> AlertSource.TransmitterExpired
    AlertIdentifier.RecoverableDatabase -> AlertSource.RecoverableDatabase
    AlertIdentifier.DeviceBatteryCritical -> TODO()
    AlertIdentifier.DeviceBatteryLow -> TODO()
    AlertIdentifier.DeviceBatteryNotCharging -> TODO()
    AlertIdentifier.DeviceBatteryVeryLow -> TODO()
    AlertIdentifier.PenEventNotice -> AlertSource.PenEvent
    AlertIdentifier.CriticalAlertsDisabled -> AlertSource.CriticalAlertsDisabled
    AlertIdentifier.DndPermissionsDenied -> AlertSource.DndPermissionsDenied
    AlertIdentifier.DexBasal -> AlertSource.DexBasal
    AlertIdentifier.TransmitterLostBond -> AlertSource.TransmitterLostBond
    AlertIdentifier.CompleteIntro -> AlertSource.CompleteIntro
}

/**
 * Silence-all is checked before vibrate, so when both timers are positive the result reports Quiet
 * with the silence-all end date. When neither mode is active the flag is false and the end date is
 * null, while the mode field still holds Quiet.
 */
internal fun QuietModesSettings.toAlertOverrideSettings(): AlertOverrideSettings {
    return when {
        // all silenced is active
        silenceAllModeQuietModeSettings.isQuietActive() ->
            AlertOverrideSettings(true, AlertOverrideMode.Quiet, silenceAllModeQuietModeSettings.quietModeEndDate())

        // vibrate is active
        vibrateQuietModesSettings.isQuietActive() ->
            AlertOverrideSettings(true, AlertOverrideMode.Vibrate, vibrateQuietModesSettings.quietModeEndDate())

        // neither is active
        else -> AlertOverrideSettings(false, AlertOverrideMode.Quiet, null)
    }
}

/**
 * A mode counts as active only while its timer is strictly positive; zero or a negative value
 * means off.
 */
internal fun QuietModesSetting.isQuietActive() = this.quietModeTimer > 0

/**
 * Activation time and timer are added as raw numbers, and Date reads the sum as milliseconds since
 * the epoch. For example, activation 1_000_000 with timer 600_000 gives Date(1_600_000). With no
 * activation time recorded, the current time is returned instead.
 */
internal fun QuietModesSetting.quietModeEndDate() = if (this.quietModeActivatedTime > 0) {
    Date(this.quietModeActivatedTime + this.quietModeTimer)
} else {
    Date()
}

/**
 * Returns null for alert types that fromAlertTypes does not map to a cloud alert. Otherwise every
 * field is derived from this setting plus the context, which is used only for the sound text
 * lookup.
 */
internal fun AlertSetting.toAlertSettings(context: Context): AlertSettings? {
    // alerts without a cloud counterpart are not converted
    val glucoseAlert = fromAlertTypes(alertTypes)

    if (glucoseAlert == null) {
        return null
    }
    // epochTime goes straight into Date, so it is interpreted as milliseconds since the epoch.
    val lastModified = Date(lastModifiedTime.epochTime)
    val alertType = JsonHelper.enumToSerializedString(glucoseAlert)
    // Rising and falling rate alerts send a rate level rather than glucose. For example,
    // risingFallingRate SingleUp gives 2, DoubleDown gives 3, and any other arrow gives 0. Signal
    // loss and brief sensor issue send delayMinutes. Every other type requires a non-null
    // threshold and sends its mg/dL value, throwing NullPointerException when threshold is null.
    val alertThreshold = when (alertTypes) {
        // rate alerts send a rate level: 2 for single arrows, 3 for double arrows
        AlertTypes.RisingFastMgdl,
        AlertTypes.FallingFastMgdl,
        -> when (risingFallingRate) {
            TrendArrow.SingleUp, TrendArrow.SingleDown -> 2
            TrendArrow.DoubleUp, TrendArrow.DoubleDown -> 3
            else -> 0
        }

        AlertTypes.SignalLossRelative,
        AlertTypes.BriefSensorIssueRelative,
        -> delayMinutes

        else -> threshold!!.valueInMgdl
    }

    // Delay and snooze are reported only when both the alert and that feature are enabled. For
    // example, isEnabled true, isDelayEnabled false and delayMinutes 30 gives 0.
    val delaySnoozeMinutes = if (isDelayEnabled && isEnabled) delayMinutes else 0
    val snoozeDuration = if (isSnoozeEnabled && isEnabled) snoozeMinutes else 0

    val soundResId = SoundResources.soundIdCode(soundId)

    // reflective call on the context with the sound resource id
    val method = Class.forName("").getMethod("", Int::class.javaPrimitiveType)
    // InvocationTargetException is unwrapped so the caller sees the exception thrown by the
    // invoked method itself. The cast to String applies to the whole try expression, so a
    // non-string result throws ClassCastException.
    val soundText = try {
        method.isAccessible = true
        method.invoke(context, soundResId)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    } as String

    // For rate alerts the mg/dL threshold travels in this separate field, because alertThreshold
    // already carries the rate level. Other types send null, and their threshold is in
    // alertThreshold instead.
    val glucoseThreshold: Int? = when (alertTypes) {
        AlertTypes.RisingFastMgdl,
        AlertTypes.FallingFastMgdl,
        -> threshold!!.valueInMgdl

        else -> null
    }

    val audioPath = soundSettingToString(soundSetting)

    // Arguments are positional, so their order must match the AlertSettings constructor parameters
    // exactly.
    return AlertSettings(
        lastModified,
        alertType,
        alertThreshold,
        delaySnoozeMinutes,
        snoozeDuration,
        soundText,
        isEnabled,
        glucoseThreshold,
        "",
        audioPath,
    )
}

/**
 * None becomes NotComputable; every other arrow maps to the direction of the same name.
 */
internal fun TrendArrow.toTrendDirection(): TrendDirection = when (this) {
    TrendArrow.None -> TrendDirection.NotComputable
    TrendArrow.Flat -> TrendDirection.Flat
    TrendArrow.FortyFiveUp -> TrendDirection.FortyFiveUp
    TrendArrow.SingleUp -> TrendDirection.SingleUp
    TrendArrow.DoubleUp -> TrendDirection.DoubleUp
    TrendArrow.FortyFiveDown -> TrendDirection.FortyFiveDown
    TrendArrow.SingleDown -> TrendDirection.SingleDown
    TrendArrow.DoubleDown -> TrendDirection.DoubleDown
}
