/*
 * Posts one share alert event, carrying the given record and cloud alert type, through the
 * tracker's share service each time the instance is invoked.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudAlertType
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models.ShareAlertEventRecord
import com.fendaria.dexcomone.utils.alerts.AlertTracker

class AlertEventPoster(
    private val tracker: AlertTracker,
    private val record: ShareAlertEventRecord,
    private val alertType: CloudAlertType
) {
    suspend operator fun invoke() {
        // The service is fetched from the provider on every call, not cached in a field.
        val service = tracker.shareServiceProvider.shareService()
        service.postAlertEvent(record, alertType)
    }
}
