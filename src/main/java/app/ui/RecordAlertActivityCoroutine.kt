/*
 * Adds a user-activity record for a glucose alert whose notification was presented. The record
 * carries BulkMetadata built from the alert id, the queried audio port, the setting's enabled
 * state and the record identifier.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.dexcomone.ui.uiutils.bulkdata.metadata.BulkMetadata

suspend fun recordAlertActivity(
    logger: BulkDataLoggerImpl,
    alertId: String,
    alertSetting: AlertSetting,
    alertRecord: AlertRecord
) {
    // Arguments are evaluated first, so the per-alert and lifetime counts are read before
    // addUserActivityRecord runs.
    logger.utils.addUserActivityRecord(
        ActivityCategory.GlucoseAlert,
        ActivitySource.NotificationPresented,
        BulkMetadata(
            alertId,
            logger.queryAudioPort(),
            alertSetting.isEnabled,
            false,
            false,
            logger.utils.getAlertCount(alertId),
            logger.utils.getLifetimeAlertCount(alertId),
            alertRecord.identifier.toString(),
            notificationType = ""
        )
    )
}
