/*
 * Looks up the stored setting for the alert named by key and, when shouldSync(key) is true and a
 * setting exists, counts the alert and then records its activity through coordinator. The setting
 * is chosen by key's identifier, but the alert code sent to both steps comes from record's
 * identifier. The count step finishes before the activity coroutine is handed to coordinator, so
 * the two always run in that order; invoke does not wait for the activity step.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import kotlinx.coroutines.runBlocking

class AlertSettingSyncLambda(
    private val key: AlertKey,
    private val persistence: AlertSettingsPersistence,
    private val coordinator: BulkDataCoordinator,
    private val record: AlertKey,
) {
    suspend operator fun invoke() {
        // Both key and record are cast to AlertRecord, so any other AlertKey implementation makes
        // invoke throw ClassCastException.
        val identifier = (key as AlertRecord).identifier
        val setting: AlertSetting? =
            when (identifier) {
                AlertIdentifier.HighGlucose -> persistence.getHighAlertSetting()
                AlertIdentifier.LowGlucose -> persistence.getLowAlertSetting()
                AlertIdentifier.UrgentLowGlucose -> persistence.getUrgentLowAlertSetting()
                AlertIdentifier.UrgentLowSoonGlucose -> persistence.getUrgentLowSoonAlertSetting()
                AlertIdentifier.RisingFastGlucose -> persistence.getRisingFastAlertSetting()
                AlertIdentifier.FallingFastGlucose -> persistence.getFallingFastAlertSetting()
                AlertIdentifier.SignalLoss -> persistence.getSignalLossAlertSetting()
                AlertIdentifier.BriefSensorIssue -> persistence.getBriefSensorIssueAlertSetting()
                else -> null
            }
        if (shouldSync(key)) {
            if (setting != null) {
                // Map the identifier to its alert code, run the first coroutine blocking, then launch the second.
                val code = toAlertCode((record as AlertRecord).identifier)
                val alertCode = code.name
                // runBlocking holds the calling thread until the count coroutine completes, even
                // though invoke is itself a suspend function.
                runBlocking {
                    AddAlertCountCoroutine(coordinator, alertCode).invoke()
                }
                // The launched coroutine is not awaited, so invoke may return before the activity
                // is recorded.
                coordinator.launchCoroutine(
                    coroutine = RecordAlertActivityCoroutine(coordinator, alertCode, setting, record as AlertRecord)
                )
            }
        }
    }
}
