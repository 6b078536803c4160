/*
 * Implements IBulkDataRecordWrapper with empty bodies. Device settings updates, cloud alert sends,
 * schedule changes and crash logs are accepted and dropped, with no state kept between calls.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudAlertState
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import java.util.Date
import java.util.UUID

// All callbacks are intentionally no-ops.
class BulkDataAlertWrapper : IBulkDataRecordWrapper {

    override fun updateDeviceSettings() {
    }

    /**
     * No alert record is built or sent, and the identifier, UUID, date and state are ignored.
     */
    override fun createAndSend(
        alertId: AlertIdentifier,
        uuid: UUID,
        date: Date,
        status: CloudAlertState
    ) {
    }

    /**
     * A new alert list, profile type or quiet modes setting causes no side effect here.
     */
    override fun alertScheduleChanged(
        alertSettingsList: List<AlertSettingsPersistence>,
        type: AlertProfileType,
        quietModesSettings: QuietModesSettings
    ) {
    }

    /**
     * The throwable is neither recorded nor rethrown.
     */
    override fun addCrashLog(throwable: Throwable) {
    }
}
