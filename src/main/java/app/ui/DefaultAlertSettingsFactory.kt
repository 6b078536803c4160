/*
 * Serves default alert settings for each AlertIdentifier from one in-memory
 * AlertSettingsPersistence, built at construction for the current glucose unit and replaceable
 * through settingsPersistence. The lookups for delay, enabled state, snooze, threshold and
 * re-alert type all read that same object through if/else chains. In each chain sensor and
 * transmitter failures share the technical setting, and any identifier not listed falls back to
 * AlertDefaults. createAndPersistDefaultAlertSettings writes the in-memory object to the
 * repository. currentSettings reads the stored settings back, forces the urgent-low-soon,
 * rising-fast and falling-fast snooze values onto the in-memory defaults, and converts the listed
 * alerts to attribute form. Because those stored snooze values are compared against the in-memory
 * object, replacing settingsPersistence before currentSettings changes what counts as a mismatch.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertSettings
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.ReAlertTimes
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.ReAlertType
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.IAlertSettingsFactory
import com.fendaria.coresdk.cgmkit.utils.toAlertAttributes
import com.fendaria.coresdk.cgmkit.utils.toHysteresisThresholdAttributes
import com.fendaria.coresdk.cgmkit.utils.toRateThresholdAttributes
import com.fendaria.coresdk.cgmkit.utils.toThresholdAttributes
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay

/**
 * Has a no-argument constructor, and every instance builds its own settings from the unit reported
 * at construction time, so two instances created on either side of a unit change can disagree
 * until settingsPersistence is set.
 */
@FactoryComponent
class DefaultAlertSettingsFactory() : IAlertSettingsFactory {
    /**
     * Logger used only by currentSettings, to record stored snooze values that differ from the
     * defaults before they are overwritten.
     */
    private val logger: IDeveloperLogger = DeveloperLogger
    /**
     * Feature flag relay obtained through the injector; defaultEnabled reads its value on every
     * call, so the flag state is taken at call time rather than cached in this class.
     */
    private val featureFlags = LazyInjector.inject(GCSFeatureFlagRelay::class.java)

    // Threshold is determined from glucose unit settings (mg/dL vs mmol/L)
    var settings = AlertSettingsPersistence(
        usesMmol = EgvUtil.usesMmol(),
        alertSettingsDefaults = AlertDefaults.defaultAlertSettings(EgvUtil.usesMmol())
    )
        /**
         * Outside code can only replace the settings through settingsPersistence, which keeps
         * every lookup below pointing at whatever object was assigned last.
         */
        private set

    /** The default settings as the alert screens and unit-of-measure updates read and replace them */
    var settingsPersistence: AlertSettingsPersistence
        get() = settings
        set(value) {
            // Swapping the object here changes the result of every default lookup and the baseline
            // that currentSettings compares stored snooze values against; this setter persists
            // nothing.
            settings = value
        }

    /**
     * Saves the default [AlertSettingsPersistence] to the repository
     */
    override suspend fun createAndPersistDefaultAlertSettings(
        alertsRepository: UserAlertsRepository
    ) {
        // Stores the in-memory object as it is at call time, including any replacement made
        // through settingsPersistence, so the order of this call relative to that setter decides
        // which defaults reach the repository.
        alertsRepository.setUserAlertSettings(settings)
    }

    /**
     * Builds the result from the stored values rather than the in-memory defaults, except for
     * three snooze fields that are forced back to the defaults first.
     */
    override suspend fun currentSettings(repository: UserAlertsRepository): AlertSettings {
        // The object read here is changed in place below and then converted; this method itself
        // writes nothing back to the repository.
        val persisted = repository.readUserAlertSettings()

        // Urgent low soon only has its snooze length corrected, and its snooze enabled flag is
        // kept as stored. Example: a stored 45 against a default of 30 is logged and becomes 30,
        // while a stored 30 passes untouched.
        if (persisted.urgentLowSoonAlertSetting.snoozeMinutes != defaultSnoozeLength(AlertIdentifier.UrgentLowSoonGlucose)) {
            logger?.e(
                TAG,
                "" + persisted.urgentLowSoonAlertSetting.snoozeMinutes + ""
            )
            persisted.urgentLowSoonAlertSetting.snoozeMinutes = defaultSnoozeLength(AlertIdentifier.UrgentLowSoonGlucose)
        }

        // Either a differing length or an enabled snooze triggers the reset, so a stored length
        // equal to the default with snoozing on is still logged and rewritten.
        if (persisted.risingFastAlertSetting.snoozeMinutes != defaultSnoozeLength(AlertIdentifier.RisingFastGlucose) ||
            persisted.risingFastAlertSetting.isSnoozeEnabled
        ) {
            logger?.e(
                TAG,
                "" +
                    persisted.risingFastAlertSetting.snoozeMinutes + "" +
                    persisted.risingFastAlertSetting.isSnoozeEnabled + ""
            )
            persisted.risingFastAlertSetting.snoozeMinutes = defaultSnoozeLength(AlertIdentifier.RisingFastGlucose)
            // Rising fast alerts always end up with snoozing disabled in the returned settings,
            // whatever was stored.
            persisted.risingFastAlertSetting.isSnoozeEnabled = false
        }

        // Same rule as rising fast: both length and enabled flag are forced, so the falling fast
        // snooze cannot stay on.
        if (persisted.fallingFastAlertSetting.snoozeMinutes != defaultSnoozeLength(AlertIdentifier.FallingFastGlucose) ||
            persisted.fallingFastAlertSetting.isSnoozeEnabled
        ) {
            logger?.e(
                TAG,
                "" +
                    persisted.fallingFastAlertSetting.snoozeMinutes + "" +
                    persisted.fallingFastAlertSetting.isSnoozeEnabled + ""
            )

            persisted.fallingFastAlertSetting.snoozeMinutes = defaultSnoozeLength(AlertIdentifier.FallingFastGlucose)
            persisted.fallingFastAlertSetting.isSnoozeEnabled = false
        }

        // The interval values are constants, independent of both the stored and the default
        // settings; only the last one is converted to Int to match the constructor.
        return DefaultAlertSettings(
            alertsSettingsIntervals = AlertSettings.AlertSettingsIntervals(
                TimeIntervals.tenAndAHalfMinutes,
                TimeIntervals.fifteenMinutes,
                TimeIntervals.twoHours,
                TimeIntervals.thirtyMinutes.toInt()
            ),
            urgentLowThresholdAttributes = persisted.urgentLowAlertSetting.toThresholdAttributes(),
            urgentLowSoonThresholdAttributes = persisted.urgentLowSoonAlertSetting
                .toThresholdAttributes(),
            lowThresholdAttributes = persisted.lowAlertSetting
                .toHysteresisThresholdAttributes(persisted.lowAlertSetting.snoozeMinutes),
            highThresholdAttributes = persisted.highAlertSetting
                .toHysteresisThresholdAttributes(persisted.highAlertSetting.snoozeMinutes),
            risingFastRateAttributes = persisted.risingFastAlertSetting.toRateThresholdAttributes(),
            fallingFastRateAttributes = persisted.fallingFastAlertSetting
                .toRateThresholdAttributes(),
            signalLossAttributes = persisted.signalLossAlertSetting.toAlertAttributes(),
            briefSensorIssueAttributes = persisted.briefSensorIssueAlertSetting.toAlertAttributes()
        )
    }

    /**
     * Sensor and transmitter failures both read technicalAlertSetting, so changing that delay
     * moves both; any identifier not listed takes the fallback setting's delay.
     */
    override fun defaultDelayLength(identifier: AlertIdentifier) =
        if (identifier == AlertIdentifier.UrgentLowGlucose) {
            settings.urgentLowAlertSetting.delayMinutes
        } else if (identifier == AlertIdentifier.UrgentLowSoonGlucose) {
            settings.urgentLowSoonAlertSetting.delayMinutes
        } else if (identifier == AlertIdentifier.LowGlucose) {
            settings.lowAlertSetting.delayMinutes
        } else if (identifier == AlertIdentifier.HighGlucose) {
            settings.highAlertSetting.delayMinutes
        } else if (identifier == AlertIdentifier.SignalLoss) {
            settings.signalLossAlertSetting.delayMinutes
        } else if (identifier == AlertIdentifier.BriefSensorIssue) {
            settings.briefSensorIssueAlertSetting.delayMinutes
        } else if (identifier == AlertIdentifier.RisingFastGlucose) {
            settings.risingFastAlertSetting.delayMinutes
        } else if (identifier == AlertIdentifier.FallingFastGlucose) {
            settings.fallingFastAlertSetting.delayMinutes
        } else if (identifier == AlertIdentifier.SensorFailed) {
            settings.technicalAlertSetting.delayMinutes
        } else if (identifier == AlertIdentifier.TransmitterFailed) {
            settings.technicalAlertSetting.delayMinutes
        } else {
            // fallback for identifiers without a dedicated setting
            AlertDefaults.fallbackSetting().delayMinutes
        }

    /**
     * The urgent low, urgent low soon, rising fast and falling fast alerts need the advanced
     * alerts flag as well as their own setting; the flag is checked first, so when it is off the
     * result is false whatever isEnabled holds.
     */
    override fun defaultEnabled(identifier: AlertIdentifier): Boolean {
        // Read once per call, so every branch uses the same relay instance.
        val featureFlagRelay = featureFlags.value
        return if (identifier == AlertIdentifier.UrgentLowGlucose) {
            featureFlagRelay.isAdvancedAlertsFeatureEnabled.value &&
                settings.urgentLowAlertSetting.isEnabled
        } else if (identifier == AlertIdentifier.UrgentLowSoonGlucose) {
            featureFlagRelay.isAdvancedAlertsFeatureEnabled.value &&
                settings.urgentLowSoonAlertSetting.isEnabled
        } else if (identifier == AlertIdentifier.LowGlucose) {
            settings.lowAlertSetting.isEnabled
        } else if (identifier == AlertIdentifier.HighGlucose) {
            settings.highAlertSetting.isEnabled
        } else if (identifier == AlertIdentifier.SignalLoss) {
            settings.signalLossAlertSetting.isEnabled
        } else if (identifier == AlertIdentifier.BriefSensorIssue) {
            settings.briefSensorIssueAlertSetting.isEnabled
        } else if (identifier == AlertIdentifier.RisingFastGlucose) {
            featureFlagRelay.isAdvancedAlertsFeatureEnabled.value &&
                settings.risingFastAlertSetting.isEnabled
        } else if (identifier == AlertIdentifier.FallingFastGlucose) {
            featureFlagRelay.isAdvancedAlertsFeatureEnabled.value &&
                settings.fallingFastAlertSetting.isEnabled
        } else if (identifier == AlertIdentifier.SensorFailed) {
            settings.technicalAlertSetting.isEnabled
        } else if (identifier == AlertIdentifier.TransmitterFailed) {
            settings.technicalAlertSetting.isEnabled
        } else if (identifier == AlertIdentifier.CompleteIntro) {
            // CompleteIntro has no setting in this object; its result follows the express
            // onboarding flag alone.
            featureFlagRelay.isExpressOnboardingFeatureEnabled.value
        } else {
            // fallback for identifiers without a dedicated setting
            AlertDefaults.fallbackSetting().isEnabled
        }
    }

    /**
     * These values are also the baseline currentSettings uses, so changing the snooze default for
     * urgent low soon, rising fast or falling fast changes which stored values get overwritten
     * there.
     */
    override fun defaultSnoozeLength(identifier: AlertIdentifier) =
        if (identifier == AlertIdentifier.UrgentLowGlucose) {
            settings.urgentLowAlertSetting.snoozeMinutes
        } else if (identifier == AlertIdentifier.UrgentLowSoonGlucose) {
            settings.urgentLowSoonAlertSetting.snoozeMinutes
        } else if (identifier == AlertIdentifier.LowGlucose) {
            settings.lowAlertSetting.snoozeMinutes
        } else if (identifier == AlertIdentifier.HighGlucose) {
            settings.highAlertSetting.snoozeMinutes
        } else if (identifier == AlertIdentifier.SignalLoss) {
            settings.signalLossAlertSetting.snoozeMinutes
        } else if (identifier == AlertIdentifier.BriefSensorIssue) {
            settings.briefSensorIssueAlertSetting.snoozeMinutes
        } else if (identifier == AlertIdentifier.RisingFastGlucose) {
            settings.risingFastAlertSetting.snoozeMinutes
        } else if (identifier == AlertIdentifier.FallingFastGlucose) {
            settings.fallingFastAlertSetting.snoozeMinutes
        } else if (identifier == AlertIdentifier.SensorFailed) {
            settings.technicalAlertSetting.snoozeMinutes
        } else if (identifier == AlertIdentifier.TransmitterFailed) {
            settings.technicalAlertSetting.snoozeMinutes
        } else {
            // fallback for identifiers without a dedicated setting
            AlertDefaults.fallbackSetting().snoozeMinutes
        }

    /**
     * Each branch asserts the threshold is non-null with !!, so an identifier whose setting has no
     * threshold, the fallback included, throws NullPointerException instead of returning a value.
     */
    override fun defaultThresholdLevel(identifier: AlertIdentifier) =
        if (identifier == AlertIdentifier.UrgentLowGlucose) {
            settings.urgentLowAlertSetting.threshold!!
        } else if (identifier == AlertIdentifier.UrgentLowSoonGlucose) {
            settings.urgentLowSoonAlertSetting.threshold!!
        } else if (identifier == AlertIdentifier.LowGlucose) {
            settings.lowAlertSetting.threshold!!
        } else if (identifier == AlertIdentifier.HighGlucose) {
            settings.highAlertSetting.threshold!!
        } else if (identifier == AlertIdentifier.SignalLoss) {
            settings.signalLossAlertSetting.threshold!!
        } else if (identifier == AlertIdentifier.BriefSensorIssue) {
            settings.briefSensorIssueAlertSetting.threshold!!
        } else if (identifier == AlertIdentifier.RisingFastGlucose) {
            settings.risingFastAlertSetting.threshold!!
        } else if (identifier == AlertIdentifier.FallingFastGlucose) {
            settings.fallingFastAlertSetting.threshold!!
        } else if (identifier == AlertIdentifier.SensorFailed) {
            settings.technicalAlertSetting.threshold!!
        } else if (identifier == AlertIdentifier.TransmitterFailed) {
            settings.technicalAlertSetting.threshold!!
        } else {
            // fallback for identifiers without a dedicated setting
            AlertDefaults.fallbackSetting().threshold!!
        }

    /**
     * Every identifier yields an Interval wrapping Fixed re-alert times from its setting; the
     * branches differ only in which setting supplies the times, with the two failure identifiers
     * again sharing the technical setting.
     */
    override fun reAlertType(identifier: AlertIdentifier) =
        if (identifier == AlertIdentifier.UrgentLowGlucose) {
            ReAlertType.Interval(ReAlertTimes.Fixed(settings.urgentLowAlertSetting.reAlertTimes))
        } else if (identifier == AlertIdentifier.UrgentLowSoonGlucose) {
            ReAlertType.Interval(ReAlertTimes.Fixed(settings.urgentLowSoonAlertSetting.reAlertTimes))
        } else if (identifier == AlertIdentifier.LowGlucose) {
            ReAlertType.Interval(ReAlertTimes.Fixed(settings.lowAlertSetting.reAlertTimes))
        } else if (identifier == AlertIdentifier.HighGlucose) {
            ReAlertType.Interval(ReAlertTimes.Fixed(settings.highAlertSetting.reAlertTimes))
        } else if (identifier == AlertIdentifier.SignalLoss) {
            ReAlertType.Interval(ReAlertTimes.Fixed(settings.signalLossAlertSetting.reAlertTimes))
        } else if (identifier == AlertIdentifier.BriefSensorIssue) {
            ReAlertType.Interval(
                ReAlertTimes.Fixed(settings.briefSensorIssueAlertSetting.reAlertTimes)
            )
        } else if (identifier == AlertIdentifier.RisingFastGlucose) {
            ReAlertType.Interval(ReAlertTimes.Fixed(settings.risingFastAlertSetting.reAlertTimes))
        } else if (identifier == AlertIdentifier.FallingFastGlucose) {
            ReAlertType.Interval(ReAlertTimes.Fixed(settings.fallingFastAlertSetting.reAlertTimes))
        } else if (identifier == AlertIdentifier.SensorFailed) {
            ReAlertType.Interval(ReAlertTimes.Fixed(settings.technicalAlertSetting.reAlertTimes))
        } else if (identifier == AlertIdentifier.TransmitterFailed) {
            ReAlertType.Interval(ReAlertTimes.Fixed(settings.technicalAlertSetting.reAlertTimes))
        } else {
            // fallback for identifiers without a dedicated setting
            ReAlertType.Interval(
                ReAlertTimes.Fixed(AlertDefaults.fallbackSetting().reAlertTimes)
            )
        }

    companion object {
        /**
         * Tag passed to every log call in currentSettings.
         */
        const val TAG = ""
    }
}
