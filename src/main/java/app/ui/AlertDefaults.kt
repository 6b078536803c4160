/*
 * Holds the default values of the alert settings and builds a default AlertSetting for each alert
 * type from them. defaultAlertSettings uses its flag to choose between mg/dL and mmol/L-region
 * thresholds. It passes the chosen threshold, a sound, snooze minutes and a re-alert count to the
 * private glucoseSetting, rateSetting and systemSetting builders, and writes the signal loss entry
 * out in full. Every threshold is stored as Mgdl whatever the region, so mmol/L values go through
 * toMgdl first. Nothing keeps state between calls, and each call builds new AlertSetting objects
 * and a new map.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.cgmfoundation.unitofmeasure.Mmol
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundIntenseSetting
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting

/**
 * Default values for alert settings.
 */
class AlertDefaults {

    /**
     * Every member is read through the class name without an instance. The const vals are inlined
     * where they are read. The Mgdl, Mmol and AlertSound values cannot be const, so they are
     * created once, when the companion is first loaded.
     */
    companion object {

        /**
         * Default Boolean values for alert settings
         */
        const val IS_ALERT_ENABLED = true
        const val IS_SOUND_ENABLED = true
        /**
         * Only the rising fast entry takes its on/off state from this flag, while falling fast
         * uses IS_ENABLED_DEFAULT, so the two can be changed separately.
         */
        const val IS_RISING_ENABLED = true
        const val IS_HIGH_ACK_ENABLED = true
        const val IS_MAX_SOUND_ENABLED = true
        const val IS_REPEATING_DEFAULT = true
        /**
         * This flag does more than switch alerts on: it also turns on snooze in the glucose,
         * fallback and DexBasal settings and the delay of signal loss. Changing it changes all of
         * them at once.
         */
        const val IS_ENABLED_DEFAULT = true
        const val IS_SNOOZE_SILENT_DEFAULT = false
        const val IS_SUSTAIN_SILENT_DEFAULT = false
        const val IS_ALT_SILENT_DEFAULT = false
        const val IS_SILENT_DEFAULT = false
        const val IS_ACK_SILENT_DEFAULT = false
        const val IS_HIGH_ACK_SILENT_DEFAULT = false

        /**
         * Default Int values for alert settings
         */
        const val MAX_ALERT_COUNT = 999
        const val MAX_DELAY_MINUTES = 999
        const val MAX_COUNT = 999
        const val MAX_SNOOZE_MINUTES = 999
        const val MAX_REPEAT_COUNT = 999
        const val BASE_OFFSET = 0
        const val MIN_OFFSET = 0
        /**
         * The fallback setting takes this as its delayMinutes, so it has no delay.
         */
        const val MIN_DELAY = 0
        /**
         * Snooze minutes of both urgent low entries and of the fallback setting.
         */
        const val SNOOZE_MINUTES = 30
        const val REPEAT_MINUTES = 30
        const val ACK_MINUTES = 15
        const val SUSTAIN_MINUTES = 60
        /**
         * Low uses this instead of SNOOZE_MINUTES, so its snooze is twice as long as that of the
         * urgent lows.
         */
        const val LOW_SNOOZE_MINUTES = 60
        /**
         * Snooze minutes of the signal loss setting.
         */
        const val ALT_SNOOZE_MINUTES = 60
        /**
         * Used as the snooze minutes of both the High entry and the DexBasal setting.
         */
        const val REMINDER_MINUTES = 60
        /**
         * Delay minutes of the signal loss setting.
         */
        const val ALT_MINUTES = 20
        const val HIGH_ACK_MINUTES = 20
        /**
         * Re-alert count of urgent low, low, both rate entries and the fallback setting.
         */
        const val REPEAT_COUNT = 2
        /**
         * Urgent low soon takes its re-alert count from here. It has the same value as
         * REPEAT_COUNT but can be changed separately.
         */
        const val SNOOZE_COUNT = 2
        /**
         * Re-alert count of the High entry.
         */
        const val ESCALATION_COUNT = 2
        /**
         * Re-alert count of signal loss, the largest of the default counts.
         */
        const val SUSTAIN_COUNT = 5

        // Thresholds given in mmol/L, stored as Mgdl
        val HIGH_THRESHOLD_MMOL_REGION = Mmol(14.0).toMgdl()
        /**
         * Converted once when the companion loads. Low uses it when defaultAlertSettings is called
         * with usesMmol set, and LOW_THRESHOLD_MGDL otherwise.
         */
        val LOW_THRESHOLD_MMOL_REGION = Mmol(3.9).toMgdl()

        /**
         * Has the same 250 as UPPER_THRESHOLD_MGDL, but High reads this one and falling fast reads
         * the other, so either can change alone.
         */
        val HIGH_THRESHOLD_MGDL = Mgdl(250u)
        val LOW_THRESHOLD_MGDL = Mgdl(70u)
        /**
         * Urgent low and urgent low soon share the levels 55 mg/dL and 3.1 mmol/L, each through
         * constants of its own.
         */
        val URGENT_LOW_THRESHOLD_MGDL = Mgdl(55u)
        /**
         * Kept as Mmol, unlike the _MMOL_REGION values. defaultAlertSettings converts it with
         * toMgdl on every call, and getReminderThreshold returns it unconverted.
         */
        val URGENT_LOW_THRESHOLD_MMOL = Mmol(3.1)
        val URGENT_LOW_SOON_THRESHOLD_MGDL = Mgdl(55u)
        val URGENT_LOW_SOON_THRESHOLD_MMOL = Mmol(3.1)

        /**
         * Default Sound values for various Alert types
         */
        val URGENT_LOW_SOON_SOUND = AlertSound.G7_URGENT_LOW_SOON_MEDIUM
        val URGENT_LOW_SOUND = AlertSound.G7_URGENT_LOW_MEDIUM
        /**
         * Sound of the fallback and DexBasal settings. Each typed alert in defaultAlertSettings
         * gets a sound of its own instead.
         */
        val DEFAULT_SOUND = AlertSound.TACATACA
        val LOW_SOUND = AlertSound.G7_LOW_MEDIUM
        val HIGH_SOUND = AlertSound.G7_HIGH_MEDIUM

        /**
         * Threshold of rising fast in the mg/dL case. It is also the fallback threshold in every
         * case, because fallbackSetting does not look at the unit.
         */
        val MID_THRESHOLD_MGDL = Mgdl(150u)
        /**
         * Passed as risingFallingRate: rising fast gets DoubleUp and falling fast gets DoubleDown.
         */
        val DOUBLE_UP_ARROW = TrendArrow.DoubleUp
        /**
         * Rising fast threshold when usesMmol is set.
         */
        val MID_THRESHOLD_MMOL_REGION = Mmol(8.2).toMgdl()
        val DOUBLE_DOWN_ARROW = TrendArrow.DoubleDown
        /**
         * Falling fast threshold in the mg/dL case; the next line holds its mmol/L-region value,
         * 13.7.
         */
        val UPPER_THRESHOLD_MGDL = Mgdl(250u)
        val UPPER_THRESHOLD_MMOL_REGION = Mmol(13.7).toMgdl()

        // The same sounds as the DEFAULT_SOUND of the signal loss and brief sensor issue settings screens
        val SIGNAL_LOSS_SOUND = AlertSound.G7_SIGNAL_LOSS_MEDIUM
        val BRIEF_SENSOR_ISSUE_SOUND = AlertSound.G7_BRIEF_SENSOR_ISSUE_MEDIUM
        val TECHNICAL_ALERT_SOUND = AlertSound.G7_TECHNICAL_ALERT_MEDIUM
        /**
         * The rate sounds reach rateSetting as its last argument.
         */
        val FALLING_FAST_SOUND = AlertSound.G7_FALLING_FAST_MEDIUM
        val RISING_FAST_SOUND = AlertSound.G7_RISING_FAST_MEDIUM

        /**
         * Default alert settings for each alert type, with the glucose thresholds of the
         * mmol/L region when [usesMmol] is set and the mg/dL ones otherwise.
         */
        fun defaultAlertSettings(usesMmol: Boolean): Map<AlertTypes, AlertSetting> = mapOf(
            AlertTypes.UrgentLowSoon to glucoseSetting(
                AlertTypes.UrgentLowSoon,
                if (usesMmol) URGENT_LOW_SOON_THRESHOLD_MMOL.toMgdl() else URGENT_LOW_SOON_THRESHOLD_MGDL,
                URGENT_LOW_SOON_SOUND,
                SNOOZE_MINUTES,
                SNOOZE_COUNT
            ),
            AlertTypes.UrgentLow to glucoseSetting(
                AlertTypes.UrgentLow,
                if (usesMmol) URGENT_LOW_THRESHOLD_MMOL.toMgdl() else URGENT_LOW_THRESHOLD_MGDL,
                URGENT_LOW_SOUND,
                SNOOZE_MINUTES,
                REPEAT_COUNT
            ),
            AlertTypes.Low to glucoseSetting(
                AlertTypes.Low,
                if (usesMmol) LOW_THRESHOLD_MMOL_REGION else LOW_THRESHOLD_MGDL,
                LOW_SOUND,
                LOW_SNOOZE_MINUTES,
                REPEAT_COUNT
            ),
            AlertTypes.High to glucoseSetting(
                AlertTypes.High,
                if (usesMmol) HIGH_THRESHOLD_MMOL_REGION else HIGH_THRESHOLD_MGDL,
                HIGH_SOUND,
                REMINDER_MINUTES,
                ESCALATION_COUNT
            ),
            AlertTypes.RisingFast to rateSetting(
                AlertTypes.RisingFast,
                IS_RISING_ENABLED,
                if (usesMmol) MID_THRESHOLD_MMOL_REGION else MID_THRESHOLD_MGDL,
                DOUBLE_UP_ARROW,
                RISING_FAST_SOUND
            ),
            AlertTypes.FallingFast to rateSetting(
                AlertTypes.FallingFast,
                IS_ENABLED_DEFAULT,
                if (usesMmol) UPPER_THRESHOLD_MMOL_REGION else UPPER_THRESHOLD_MGDL,
                DOUBLE_DOWN_ARROW,
                FALLING_FAST_SOUND
            ),
            AlertTypes.SignalLoss to AlertSetting(
                isEnabled = IS_ALERT_ENABLED,
                isDelayEnabled = IS_ENABLED_DEFAULT,
                delayMinutes = ALT_MINUTES,
                soundId = SIGNAL_LOSS_SOUND,
                snoozeMinutes = ALT_SNOOZE_MINUTES,
                reAlertTimes = SUSTAIN_COUNT,
                soundSetting = AlertSoundSetting.SOUND,
                alertSoundIntenseSetting = AlertSoundIntenseSetting.MEDIUM,
                alertTypes = AlertTypes.SignalLoss
            ),
            AlertTypes.BriefSensorIssue to systemSetting(AlertTypes.BriefSensorIssue, BRIEF_SENSOR_ISSUE_SOUND),
            AlertTypes.Technical to systemSetting(AlertTypes.Technical, TECHNICAL_ALERT_SOUND)
        )

        /**
         * Setting for alert identifiers that have no setting of their own.
         */
        fun fallbackSetting(): AlertSetting = AlertSetting(
            isEnabled = IS_ENABLED_DEFAULT,
            threshold = MID_THRESHOLD_MGDL,
            delayMinutes = MIN_DELAY,
            soundId = DEFAULT_SOUND,
            isSnoozeEnabled = IS_ENABLED_DEFAULT,
            snoozeMinutes = SNOOZE_MINUTES,
            reAlertTimes = REPEAT_COUNT,
            soundSetting = AlertSoundSetting.SOUND,
            alertSoundIntenseSetting = AlertSoundIntenseSetting.MEDIUM
        )

        /** Default urgent low level in mmol/L (the urgent low screen's description) */
        fun getReminderThreshold(): Mmol = URGENT_LOW_THRESHOLD_MMOL

        /** Default urgent low level in mg/dL */
        fun getReminderThresholdMgdl(): Mgdl = URGENT_LOW_THRESHOLD_MGDL

        /** Default high level of the mmol/L region, in mg/dL (the high threshold picker shows it as its mmol/L value) */
        fun altHighMgdl(): Mgdl = HIGH_THRESHOLD_MMOL_REGION

        /**
         * Default setting of the DexBasal alert: the sound and snooze that the basal therapy
         * optimization restores on it (its on/off state is kept apart).
         */
        fun defaultSetting(): AlertSetting = AlertSetting(
            isEnabled = IS_ENABLED_DEFAULT,
            soundId = DEFAULT_SOUND,
            isSnoozeEnabled = IS_ENABLED_DEFAULT,
            snoozeMinutes = REMINDER_MINUTES,
            soundSetting = AlertSoundSetting.SOUND,
            alertSoundIntenseSetting = AlertSoundIntenseSetting.MEDIUM,
            alertTypes = AlertTypes.DexBasal
        )

        /**
         * Shared by the four threshold alerts: urgent low soon, urgent low, low and high. Each is
         * enabled with snooze on, sound mode and medium intensity; only the threshold, sound,
         * snooze minutes and re-alert count vary. Example: Low with usesMmol false gets 70 mg/dL,
         * LOW_SOUND, 60 snooze minutes and 2 re-alerts.
         */
        private fun glucoseSetting(
            type: AlertTypes,
            threshold: Mgdl,
            sound: AlertSound,
            snoozeMinutes: Int,
            reAlertTimes: Int
        ) = AlertSetting(
            isEnabled = IS_ALERT_ENABLED,
            threshold = threshold,
            soundId = sound,
            isSnoozeEnabled = IS_ENABLED_DEFAULT,
            snoozeMinutes = snoozeMinutes,
            reAlertTimes = reAlertTimes,
            soundSetting = AlertSoundSetting.SOUND,
            alertSoundIntenseSetting = AlertSoundIntenseSetting.MEDIUM,
            alertTypes = type
        )

        // Rising and falling fast alerts are never snoozed (see DefaultAlertSettingsFactory.currentSettings)
        private fun rateSetting(
            type: AlertTypes,
            isEnabled: Boolean,
            threshold: Mgdl,
            arrow: TrendArrow,
            sound: AlertSound
        ) = AlertSetting(
            isEnabled = isEnabled,
            threshold = threshold,
            soundId = sound,
            isSnoozeEnabled = false,
            reAlertTimes = REPEAT_COUNT,
            soundSetting = AlertSoundSetting.SOUND,
            risingFallingRate = arrow,
            alertSoundIntenseSetting = AlertSoundIntenseSetting.MEDIUM,
            alertTypes = type
        )

        /**
         * Used for the brief sensor issue and technical alerts. Only on/off, sound, intensity and
         * type are set, so threshold, snooze and re-alert fields take AlertSetting's own defaults.
         */
        private fun systemSetting(type: AlertTypes, sound: AlertSound) = AlertSetting(
            isEnabled = IS_ALERT_ENABLED,
            soundId = sound,
            soundSetting = AlertSoundSetting.SOUND,
            alertSoundIntenseSetting = AlertSoundIntenseSetting.MEDIUM,
            alertTypes = type
        )
    }
}
