/*
 * Turns the stored per-profile user alert settings into the attribute objects that the alert
 * service consumes. The public "active…" and sensor-issue functions each choose an AlertIdentifier
 * and delegate to one of four builders: hysteresis threshold, plain threshold, rate threshold or
 * permanent. Each builder reads the AlertSettingsPersistence for the given profile type from the
 * UserAlertsRepository, then picks one AlertSetting through getAlertSetting. It maps that
 * setting's enable, snooze and delay flags into acknowledgement and for-more-than types and takes
 * reAlertType from the receiver. Nothing is cached, so every call does its own repository read,
 * and the three threshold builders throw DBError.UnrecoverableSqlError when the chosen setting has
 * no threshold.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings

import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.timeprovider.TimeInterval
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertAcknowledgementType
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertAttributes
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.ForMoreThanType
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.HysteresisThresholdAttributes
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.HysteresisType
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.RateThresholdAttributes
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.ThresholdAttributes
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.sdkutils.reflect._u1ac6u1acd
import com.fendaria.sdkutils.reflect._u1aceu1acd
import com.fendaria.sdkutils.reflect._u1acfu1ada
import com.fendaria.sdkutils.reflect._u1adcu1acd
import com.fendaria.sdkutils.reflect._u866_6

/**
 * Provides the default hysteresis duration which is currently 60 mins.
 */
val IAlertSettingsFactory.defaultHysteresisDuration: Long
    get() = TimeInterval.sixtyMinutes

/**
 * Provides the number of seconds used to pad the re-alert duration.
 */
val IAlertSettingsFactory.reAlertPaddingSeconds: Long
    get() = TimeInterval.thirtySeconds - TimeInterval.oneSecond

/**
 * Provides the threshold alert settings to be immediately used by the alert service.
 */
suspend fun IAlertSettingsFactory.activeHighGlucoseAlertAttributes(
    alertProfileType: AlertProfileType,
    repository: UserAlertsRepository
): HysteresisThresholdAttributes? {
    // Starts from a Timed hysteresis built from defaultHysteresisDuration narrowed to Int, which
    // the builder may swap for the snooze minutes under the conditions it checks.
    return glucoseHysteresisThresholdAlertAttributes(
        AlertIdentifier.HighGlucose,
        HysteresisType.Timed(defaultHysteresisDuration.toInt()),
        alertProfileType,
        repository
    )
}

/**
 * Provides the threshold alert settings to be immediately used by the alert service.
 */
suspend fun IAlertSettingsFactory.activeLowGlucoseAlertAttributes(
    alertProfileType: AlertProfileType,
    repository: UserAlertsRepository
): HysteresisThresholdAttributes? {
    // Uses the same default Timed hysteresis as the high glucose alert, so the two only differ in
    // which stored setting is read.
    return glucoseHysteresisThresholdAlertAttributes(
        AlertIdentifier.LowGlucose,
        HysteresisType.Timed(defaultHysteresisDuration.toInt()),
        alertProfileType,
        repository
    )
}

/**
 * Provides the threshold alert settings to be immediately used by the alert service.
 */
suspend fun IAlertSettingsFactory.activeRisingFastAlertAttributes(
    alertProfileType: AlertProfileType,
    repository: UserAlertsRepository
): RateThresholdAttributes? {
    // Rising-fast alerts carry a rate trend threshold as well as the mg/dL threshold, so they use
    // the rate builder and get no hysteresis.
    return rateThresholdAlertAttributes(
        AlertIdentifier.RisingFastGlucose,
        alertProfileType,
        repository
    )
}

/**
 * Provides the threshold alert settings to be immediately used by the alert service.
 */
suspend fun IAlertSettingsFactory.activeFallingFastAlertAttributes(
    alertProfileType: AlertProfileType,
    repository: UserAlertsRepository
): RateThresholdAttributes? {
    // Identical to the rising-fast path except for the identifier, which selects
    // fallingFastAlertSetting.
    return rateThresholdAlertAttributes(
        AlertIdentifier.FallingFastGlucose,
        alertProfileType,
        repository
    )
}

/**
 * Provides the threshold alert settings to be immediately used by the alert service.
 */
suspend fun IAlertSettingsFactory.activeUrgentLowGlucoseAlertAttributes(
    alertProfileType: AlertProfileType,
    repository: UserAlertsRepository
): ThresholdAttributes? {
    // Urgent low uses the plain threshold builder, so it gets no hysteresis and no trend
    // threshold.
    return glucoseThresholdAlertAttributes(
        AlertIdentifier.UrgentLowGlucose,
        alertProfileType,
        repository
    )
}

/**
 * Provides the threshold alert settings to be immediately used by the alert service.
 */
suspend fun IAlertSettingsFactory.activeUrgentLowSoonAlertAttributes(
    alertProfileType: AlertProfileType,
    repository: UserAlertsRepository
): ThresholdAttributes? {
    // Reads urgentLowSoonAlertSetting and shares the urgent low threshold mapping.
    return glucoseThresholdAlertAttributes(
        AlertIdentifier.UrgentLowSoonGlucose,
        alertProfileType,
        repository
    )
}

/**
 * Provides the permanent alert settings to be immediately used by the alert service.
 */
suspend fun IAlertSettingsFactory.briefSensorIssueAlertAttributes(
    alertProfileType: AlertProfileType,
    repository: UserAlertsRepository
): AlertAttributes? {
    // Permanent alerts need no threshold, so this path never throws for a missing threshold.
    return permanentAlertAttributes(
        AlertIdentifier.BriefSensorIssue,
        alertProfileType,
        repository
    )
}

/**
 * Provides the permanent alert settings to be immediately used by the alert service.
 */
suspend fun IAlertSettingsFactory.signalLossAlertAttributes(
    alertProfileType: AlertProfileType,
    repository: UserAlertsRepository
): AlertAttributes? {
    // Shares the permanent mapping, so any snooze flag on the signal loss setting has no effect
    // here.
    return permanentAlertAttributes(
        AlertIdentifier.SignalLoss,
        alertProfileType,
        repository
    )
}

/**
 * Provides the active alert profile.
 */
suspend fun IAlertSettingsFactory.enabledAlertProfileType(repository: UserAlertsRepository):
        AlertProfileType? {
    // Returns the repository's value as is, so callers must handle a null profile type before
    // passing it to the builders above.
    return repository.readCurrentAlertProfileType()
}

/**
 * Builds hysteresis threshold attributes for one identifier. If the stored setting has no
 * threshold, it throws an unrecoverable DB error whose message is a helper-produced string
 * followed by the setting's string form.
 */
@Throws(DBError.UnrecoverableSqlError::class)
suspend fun IAlertSettingsFactory.glucoseHysteresisThresholdAlertAttributes(
    identifier: AlertIdentifier,
    hysteresisType: HysteresisType,
    enabledAlertProfileType: AlertProfileType,
    repository: UserAlertsRepository
): HysteresisThresholdAttributes {
    // This reads the whole settings set for the profile type, and the next step keeps only the
    // entry for this identifier.
    val userAlertSetting = repository.readUserAlertSettingsByProfileType(enabledAlertProfileType)
    // The with block makes the chosen AlertSetting the receiver, so every this.* below reads that
    // setting.
    with(getAlertSetting(identifier, userAlertSetting)) {
        // A threshold alert cannot be built without an mg/dL threshold, so a null here is treated
        // as corrupt storage rather than as a disabled alert.
        if (this.threshold == null) {
            val key = _u866_6.`ࡡ`()
            throw DBError.UnrecoverableSqlError(
                Exception(
                    _u1ac6u1acd.`_ᫎ`("", ((key.inv() and 0x6322) or (0x6322.inv() and key)).toShort()) + this
                )
            )
        } else {
            val snoozeSetting =
                if (this.isSnoozeEnabled)
                    // With snooze on, an acknowledgement lasts snoozeMinutes; otherwise it is a
                    // PermanentAcknowledgement.
                    AlertAcknowledgementType.TimedAcknowledgement(this.snoozeMinutes)
                else
                    AlertAcknowledgementType.PermanentAcknowledgement
            // With delay on, the alert needs the condition to hold for more than delayMinutes;
            // otherwise ForMoreThanType.None applies.
            val durationSetting = if (this.isDelayEnabled)
                ForMoreThanType.ForMoreThan(this.delayMinutes)
            else
                ForMoreThanType.None
            // Both branches give the same value as durationSetting, and minDuration is the value
            // passed on as forMoreThanType.
            val minDuration = if (this.isDelayEnabled)
                ForMoreThanType.ForMoreThan(this.delayMinutes)
            else
                durationSetting

            // Timed(snoozeMinutes) is used only when all three hold: snooze is on, the passed type
            // equals Timed(snoozeMinutes), and defaultHysteresisDuration exceeds snoozeMinutes. In
            // every other case the caller's hysteresis type is kept.
            val hysteresis = if (this.isSnoozeEnabled &&
                (HysteresisType.Timed(this.snoozeMinutes) == hysteresisType) &&
                (defaultHysteresisDuration > this.snoozeMinutes)
            ) {
                HysteresisType.Timed(this.snoozeMinutes)
            } else {
                hysteresisType
            }

            // reAlertType is supplied by the receiver per identifier, so the re-alert behaviour
            // does not come from the stored setting.
            return HysteresisThresholdAttributes(
                isUserEnabled = this.isEnabled,
                forMoreThanType = minDuration,
                reAlertType = reAlertType(identifier),
                alertAcknowledgementType = snoozeSetting,
                mgdlThreshold = this.threshold!!,
                hysteresisType = hysteresis
            )
        }
    }
}

/**
 * Builds plain threshold attributes with the same snooze and delay mapping as the hysteresis
 * builder but with no hysteresis. It also throws an unrecoverable DB error when the threshold is
 * null.
 */
@Throws(DBError.UnrecoverableSqlError::class)
suspend fun IAlertSettingsFactory.glucoseThresholdAlertAttributes(
    identifier: AlertIdentifier,
    enabledAlertProfileType: AlertProfileType,
    repository: UserAlertsRepository
): ThresholdAttributes {
    val userAlertSetting = repository.readUserAlertSettingsByProfileType(enabledAlertProfileType)
    with(getAlertSetting(identifier, userAlertSetting)) {
        if (this.threshold == null)
            throw DBError.UnrecoverableSqlError(
                Exception(
                    _u1adcu1acd.`_᫉`(
                        "",
                        (_u1acfu1ada.`ࡡ`() xor 0x1a34).toShort(),
                        (_u1acfu1ada.`ࡡ`() xor 0x64a0).toShort()
                    ) + this
                )
            )
        else {
            val snoozeSetting = if (this.isSnoozeEnabled)
                AlertAcknowledgementType.TimedAcknowledgement(this.snoozeMinutes)
            else
                AlertAcknowledgementType.PermanentAcknowledgement
            // The initializer already picks ForMoreThan(delayMinutes) or None, and the later
            // assignment sets the same value when delay is on. For example, delay on with 15
            // minutes gives ForMoreThan(15), and delay off gives None.
            var durationSetting = if (this.isDelayEnabled)
                ForMoreThanType.ForMoreThan(this.delayMinutes)
            else
                ForMoreThanType.None
            if (this.isDelayEnabled)
                durationSetting = ForMoreThanType.ForMoreThan(this.delayMinutes)

            return ThresholdAttributes(
                isUserEnabled = this.isEnabled,
                forMoreThanType = durationSetting,
                reAlertType = reAlertType(identifier),
                alertAcknowledgementType = snoozeSetting,
                mgdlThreshold = this.threshold!!
            )
        }
    }
}

/**
 * Builds rate threshold attributes, pairing the mg/dL threshold with the stored risingFallingRate
 * as the trend threshold. A null threshold still throws, while the rate value is passed through
 * without a check.
 */
@Throws(DBError.UnrecoverableSqlError::class)
suspend fun IAlertSettingsFactory.rateThresholdAlertAttributes(
    identifier: AlertIdentifier,
    enabledAlertProfileType: AlertProfileType,
    repository: UserAlertsRepository
): RateThresholdAttributes {
    val userAlertSetting = repository.readUserAlertSettingsByProfileType(enabledAlertProfileType)
    with(getAlertSetting(identifier, userAlertSetting)) {
        if (this.threshold == null) {
            // Two values are read from the helper and each is mixed with its own constant to form
            // the two Short arguments of the message call.
            val firstKey = _u1acfu1ada.`ࡡ`()
            val secondKey = _u1acfu1ada.`ࡡ`()
            throw DBError.UnrecoverableSqlError(
                Exception(
                    _u1aceu1acd.`ࡤ`(
                        "",
                        ((firstKey.inv() or 0xffff93ea.toInt()) and (firstKey or 0x6c15)).toShort(),
                        ((secondKey.inv() or 0xfffffb33.toInt()) and (secondKey or 0x4cc)).toShort()
                    ) + this
                )
            )
        } else {
            // The snooze and delay mapping matches the other threshold builders exactly.
            val snoozeSetting = if (this.isSnoozeEnabled)
                AlertAcknowledgementType.TimedAcknowledgement(this.snoozeMinutes)
            else
                AlertAcknowledgementType.PermanentAcknowledgement
            val durationSetting = if (this.isDelayEnabled)
                ForMoreThanType.ForMoreThan(this.delayMinutes)
            else
                ForMoreThanType.None
            return RateThresholdAttributes(
                isUserEnabled = this.isEnabled,
                forMoreThanType = durationSetting,
                reAlertType = reAlertType(identifier),
                alertAcknowledgementType = snoozeSetting,
                mgdlThreshold = this.threshold!!,
                trendThreshold = this.risingFallingRate
            )
        }
    }
}

/**
 * Builds permanent alert attributes and reads no threshold. forMoreThanType is always
 * ForMoreThan(delayMinutes) whatever isDelayEnabled says, and acknowledgement is always permanent
 * whatever the snooze flag says.
 */
@Throws(DBError.UnrecoverableSqlError::class)
suspend fun IAlertSettingsFactory.permanentAlertAttributes(
    identifier: AlertIdentifier,
    alertProfileType: AlertProfileType,
    repository: UserAlertsRepository,
): AlertAttributes {
    val userAlertSetting = repository.readUserAlertSettingsByProfileType(alertProfileType)
    with(getAlertSetting(identifier, userAlertSetting)) {
        return AlertAttributes(
            isUserEnabled = this.isEnabled,
            forMoreThanType = ForMoreThanType.ForMoreThan(this.delayMinutes),
            reAlertType = reAlertType(identifier),
            alertAcknowledgementType = AlertAcknowledgementType.PermanentAcknowledgement
        )
    }
}

/**
 * Selects the single AlertSetting for an identifier from an already loaded settings set. It is a
 * pure lookup with no repository access, so it is not a suspend function.
 */
@Throws(DBError.UnrecoverableSqlError::class)
fun IAlertSettingsFactory.getAlertSetting(
    identifier: AlertIdentifier,
    alertsSettings: AlertSettingsPersistence
): AlertSetting {
    // Nine identifiers map to their own fields. Any other identifier falls to
    // technicalAlertSetting, so a new identifier left out of this list silently reads the
    // technical setting.
    return when (identifier) {
        AlertIdentifier.UrgentLowGlucose -> alertsSettings.urgentLowAlertSetting
        AlertIdentifier.UrgentLowSoonGlucose -> alertsSettings.urgentLowSoonAlertSetting
        AlertIdentifier.LowGlucose -> alertsSettings.lowAlertSetting
        AlertIdentifier.HighGlucose -> alertsSettings.highAlertSetting
        AlertIdentifier.SignalLoss -> alertsSettings.signalLossAlertSetting
        AlertIdentifier.BriefSensorIssue -> alertsSettings.briefSensorIssueAlertSetting
        AlertIdentifier.RisingFastGlucose -> alertsSettings.risingFastAlertSetting
        AlertIdentifier.FallingFastGlucose -> alertsSettings.fallingFastAlertSetting
        AlertIdentifier.DexBasal -> alertsSettings.dexBasalAlertSetting
        else -> alertsSettings.technicalAlertSetting
    }
}
