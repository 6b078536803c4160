/*
 * Reports, as a bit mask, which of the brief sensor issue and signal loss alerts are off in the
 * stored user alert settings, and can switch both alerts off or on. Each write path reads the
 * whole settings object from the repository, changes only alerts not already in the target state,
 * stamps each changed alert with the logger's current time, and saves the whole object back.
 */
package com.fendaria.dexcomone.utils

import androidx.annotation.VisibleForTesting
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

class RecommendedSettingsChecker(private val userAlertsRepository: UserAlertsRepository, private val bulkDataLogger: IBulkDataLogger) {

    /**
     * Reads fresh settings on each call and returns the mask built by getAlertSettingsFlags.
     */
    suspend fun getWarnings(): Int{
        val persistence = userAlertsRepository.readUserAlertSettings()
        return getAlertSettingsFlags(persistence)
    }

    /**
     * Turns both alerts off, so a following getWarnings returns 0b11; an alert that is already off
     * keeps its old timestamp.
     */
    @VisibleForTesting
    suspend fun enableWarnings(){
        val persistence = userAlertsRepository.readUserAlertSettings()
        if (persistence.briefSensorIssueAlertSetting.isEnabled){
            persistence.briefSensorIssueAlertSetting.isEnabled = false
            persistence.briefSensorIssueAlertSetting.lastModifiedTime = bulkDataLogger.currentTime()
        }
        if (persistence.signalLossAlertSetting.isEnabled){
            persistence.signalLossAlertSetting.isEnabled = false
            persistence.signalLossAlertSetting.lastModifiedTime = bulkDataLogger.currentTime()
        }
        // The settings are saved even when neither alert changed.
        userAlertsRepository.setUserAlertSettings(persistence)
    }

    /**
     * Turns both alerts on, so a following getWarnings returns NO_WARNINGS.
     */
    suspend fun fixWarnings(){
        val persistence = userAlertsRepository.readUserAlertSettings()
        if (!persistence.briefSensorIssueAlertSetting.isEnabled){
            persistence.briefSensorIssueAlertSetting.isEnabled = true
            persistence.briefSensorIssueAlertSetting.lastModifiedTime = bulkDataLogger.currentTime()
        }
        if (!persistence.signalLossAlertSetting.isEnabled){
            persistence.signalLossAlertSetting.isEnabled = true
            persistence.signalLossAlertSetting.lastModifiedTime = bulkDataLogger.currentTime()
        }
        userAlertsRepository.setUserAlertSettings(persistence)
    }

    companion object{
        /**
         * Each flag uses its own bit, so they combine with or and are tested with and.
         */
        const val NO_WARNINGS = 0b00
        const val BRIEF_SENSOR_ISSUE_ALERT_DISABLED = 0b01
        const val SIGNAL_LOSS_ALERT_DISABLED = 0b10


        /**
         * With signal loss off and brief sensor issue on, the result is 0b10, which is 2; with
         * both off it is 0b11, which is 3.
         */
        fun getAlertSettingsFlags(alertSettings: AlertSettingsPersistence) : Int{
            var flags = 0
            if (!alertSettings.signalLossAlertSetting.isEnabled) {
                flags =  flags or SIGNAL_LOSS_ALERT_DISABLED
            }
            if (!alertSettings.briefSensorIssueAlertSetting.isEnabled) {
                flags =  flags or BRIEF_SENSOR_ISSUE_ALERT_DISABLED
            }
            return flags
        }
    }
}
