package app.ui

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.cgmfoundation.unitofmeasure.Mmol
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.phoenix.ui.screens.settings.alerts.system.briefsensorissue.BriefSensorIssueSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.system.signalloss.SignalLossSettingsViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.system.technical.TechnicalAlertSettingsViewModel

/**
 * Default values for alert settings.
 */
class AlertDefaults {

    companion object {

        /**
         * Default Boolean values for alert settings
         */
        const val IS_ALERT_ENABLED = true
        const val IS_SOUND_ENABLED = true
        const val IS_RISING_ENABLED = true
        const val IS_HIGH_ACK_ENABLED = true
        const val IS_MAX_SOUND_ENABLED = true
        const val IS_REPEATING_DEFAULT = true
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
        const val MIN_DELAY = 0
        const val SNOOZE_MINUTES = 30
        const val REPEAT_MINUTES = 30
        const val ACK_MINUTES = 15
        const val SUSTAIN_MINUTES = 60
        const val LOW_SNOOZE_MINUTES = 60
        const val ALT_SNOOZE_MINUTES = 60
        const val REMINDER_MINUTES = 60
        const val ALT_MINUTES = 20
        const val HIGH_ACK_MINUTES = 20
        const val REPEAT_COUNT = 2
        const val SNOOZE_COUNT = 2
        const val ESCALATION_COUNT = 2
        const val SUSTAIN_COUNT = 5

        // Thresholds given in mmol/L, stored as Mgdl
        val HIGH_THRESHOLD_MMOL_REGION = Mmol(14.0).toMgdl()
        val LOW_THRESHOLD_MMOL_REGION = Mmol(3.9).toMgdl()

        val HIGH_THRESHOLD_MGDL = Mgdl(250u)
        val LOW_THRESHOLD_MGDL = Mgdl(70u)
        val URGENT_LOW_THRESHOLD_MGDL = Mgdl(55u)
        val URGENT_LOW_THRESHOLD_MMOL = Mmol(3.1)
        val URGENT_LOW_SOON_THRESHOLD_MGDL = Mgdl(55u)
        val URGENT_LOW_SOON_THRESHOLD_MMOL = Mmol(3.1)

        /**
         * Default Sound values for various Alert types
         */
        val URGENT_LOW_SOON_SOUND = AlertSound.G7_URGENT_LOW_SOON_MEDIUM
        val URGENT_LOW_SOUND = AlertSound.G7_URGENT_LOW_MEDIUM
        val DEFAULT_SOUND = AlertSound.TACATACA
        val LOW_SOUND = AlertSound.G7_LOW_MEDIUM
        val HIGH_SOUND = AlertSound.G7_HIGH_MEDIUM

        val MID_THRESHOLD_MGDL = Mgdl(150u)
        val DOUBLE_UP_ARROW = TrendArrow.DoubleUp
        val MID_THRESHOLD_MMOL_REGION = Mmol(8.2).toMgdl()
        val DOUBLE_DOWN_ARROW = TrendArrow.DoubleDown
        val UPPER_THRESHOLD_MGDL = Mgdl(250u)
        val UPPER_THRESHOLD_MMOL_REGION = Mmol(13.7).toMgdl()

        val SIGNAL_LOSS_SOUND = SignalLossSettingsViewModel.DEFAULT_SOUND
        val BRIEF_SENSOR_ISSUE_SOUND = BriefSensorIssueSettingsViewModel.DEFAULT_SOUND
        val TECHNICAL_ALERT_SOUND = TechnicalAlertSettingsViewModel.DEFAULT_SOUND
        val FALLING_FAST_SOUND = AlertSound.G7_FALLING_FAST_MEDIUM
        val RISING_FAST_SOUND = AlertSound.G7_RISING_FAST_MEDIUM
    }
}
