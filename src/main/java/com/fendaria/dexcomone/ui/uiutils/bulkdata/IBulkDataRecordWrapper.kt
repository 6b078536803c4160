/*
 * Declares the record operations used for crash logs, cloud alert-state reports, alert schedule
 * changes and device settings updates.
 */
package com.fendaria.dexcomone.ui.uiutils.bulkdata

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudAlertState
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import java.util.Date
import java.util.UUID

interface IBulkDataRecordWrapper {
    /**
     * BulkDataTimer passes this wrapper to CrashReportingExceptionHandler, which makes this the
     * crash-logging entry point.
     */
    fun addCrashLog(th: Throwable)
    /**
     * The alert identifier, UUID, date and cloud alert state are all required, and no argument may
     * be null.
     */
    fun createAndSend(
        alertId: AlertIdentifier,
        id: UUID,
        date: Date,
        alertState: CloudAlertState
    )

    /**
     * Takes the full alert settings list together with the profile type and the quiet-mode
     * settings in a single call.
     */
    fun alertScheduleChanged(
        alertsSettings: List<AlertSettingsPersistence>,
        alertScheduleName: AlertProfileType,
        quietModesSettings: QuietModesSettings
    )
    fun updateDeviceSettings()
}
