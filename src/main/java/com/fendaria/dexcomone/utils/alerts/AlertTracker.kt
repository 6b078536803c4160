/*
 * Turns alert changes from the CGM system state into log records and maps alert identifiers to
 * in-app alert records. logIncomingAlerts drops unchanged entries and hands each remaining one to
 * logAlertChange. That method applies the express-onboarding gate, parses the alert's UUID and
 * sends the change twice: once through the bulk data wrapper, and once through createAndSend as a
 * share alert event posted on the app coroutine scope. The in-app map is rebuilt from the system
 * service's composite state on every read, so lookups always see the current alerts map.
 */
package com.fendaria.dexcomone.utils.alerts

import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel
import com.fendaria.cgmfoundation.systemstate.alertsmap.ChangeType
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudAlertState
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudAlertType
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models.ShareAlertEventRecord
import com.fendaria.coresdk.cgmkit.utils.formatSystemTime
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import com.fendaria.phoenix.ICoreConfigProductProvider
import com.fendaria.phoenix.persistence.share.IShareServiceProvider
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import app.ui.AlertKey2
import app.ui.AlertRecord
import app.ui.EmptyState8
import app.ui.SingletonState
import app.ui.TrendGraphBase
import app.ui.fromAlertTypes
import app.ui.fromGlucoseAlertType
import app.ui.toCloudAlertType
import app.ui.toPushNotificationAlert
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AlertTracker(
    val bulkDataRecordWrapper: IBulkDataRecordWrapper,
    private val appScope: CoroutineScope,
    private val shareServiceProvider: IShareServiceProvider,
    private val timeProvider: IFendariaTimeProvider,
    private val systemService: ICgmSystemService,
    private val coreConfigProductProvider: ICoreConfigProductProvider,
    private val featureFlagRelay: GCSFeatureFlagRelay,
) {
    /**
     * Rebuilt on each access, with no caching. Entries whose UUID string is blank are left out.
     * Any non-blank value must parse, because UUID.fromString throws IllegalArgumentException on
     * malformed text and nothing here catches it.
     */
    private val inAppMap: Map<AlertIdentifier, AlertRecord>
        get() =
            buildMap {
                systemService.compositeState.alertsMap.forEach { mapEntry ->
                    if (mapEntry.value.uuid.isNotBlank()) { this[mapEntry.key] =
                        AlertRecord(
                            mapEntry.key,
                            UUID.fromString(mapEntry.value.uuid),
                        )
                    }
                }
            }

    /**
     * Applies the same blank-UUID filtering as inAppMap, but to a map the caller supplies rather
     * than the system service's composite state.
     */
    private fun Map<AlertIdentifier, AlertModel>.toInAppMap(): Map<AlertIdentifier, AlertRecord> =
        buildMap {
            this@toInAppMap.forEach { mapEntry ->
                if (mapEntry.value.uuid.isNotBlank()) { this[mapEntry.key] =
                    AlertRecord(
                        mapEntry.key,
                        UUID.fromString(mapEntry.value.uuid),
                    )
                }
            }
        }

    /**
     * DexBasal and CompleteIntro always yield a record with no UUID, whether or not they appear in
     * the system map. Any other alert yields its current record, or EmptyState8 when it is absent
     * or its UUID is blank.
     */
    fun getInAppAlertType(alert: AlertIdentifier): TrendGraphBase =
        when (alert) {
            is AlertIdentifier.DexBasal -> {
                AlertRecord(AlertIdentifier.DexBasal)
            }
            is AlertIdentifier.CompleteIntro -> {
                AlertRecord(AlertIdentifier.CompleteIntro)
            }
            else -> inAppMap.getOrDefault(alert, EmptyState8)
        }

    fun logIncomingAlerts(alertsMap: Map<AlertIdentifier, AlertModel>, alertKey: AlertKey2?) {
        alertsMap.forEach {
            // NoChange entries are skipped, so only activations, acknowledgements, clears and
            // other change types reach logging. The same alertKey is passed along for the
            // onboarding gate.
            if (it.value.changeType != ChangeType.NoChange) { logAlertChange(it.key, it.value, alertKey) }
        }
    }

    private fun logAlertChange(
        alert: AlertIdentifier,
        alertModel: AlertModel,
        key: AlertKey2?,
    ) {
        // With express onboarding, CGM data alerts are only logged once app education is completed or not applicable.
        if (featureFlagRelay.isExpressOnboardingFeatureEnabled().value &&
            (
                alert == AlertIdentifier.UrgentLowGlucose ||
                    alert == AlertIdentifier.HighGlucose ||
                    alert == AlertIdentifier.LowGlucose ||
                    alert == AlertIdentifier.FallingFastGlucose ||
                    alert == AlertIdentifier.RisingFastGlucose ||
                    alert == AlertIdentifier.DexBasal ||
                    alert == AlertIdentifier.WarmUpComplete ||
                    alert == AlertIdentifier.SignalLoss
            ) &&
            key != SingletonState
        ) {
            // When the flag is on, the listed alerts are dropped unless key is SingletonState. For
            // example, a HighGlucose change with a null key returns here and neither send happens.
            // With the flag off, or for any unlisted alert, logging continues.
            return
        }

        try {
            // The UUID is parsed once and reused, so the bulk record and the share event carry the
            // same alert identifier.
            val uuid = UUID.fromString(alertModel.uuid)
            // This call gets the raw current date, while the share event below gets it formatted
            // as a string. The time provider is read separately for each call.
            bulkDataRecordWrapper.createAndSend(
                alert,
                uuid,
                timeProvider.currentDate,
                alertModel.changeType.toAlertState(),
            )
            // deviceID is passed as null, so txSw is always null on share events sent from this
            // path.
            createAndSend(
                alert,
                uuid,
                timeProvider.currentDate.formatSystemTime(),
                alertModel.changeType.toAlertState(),
                coreConfigProductProvider.productDataSource,
                null,
            )
        } catch (e: IllegalArgumentException) {
            // The alert's UUID is malformed; the change is not logged.
        }
    }

    private fun createAndSend(
        alertIdentifier: AlertIdentifier,
        uuid: UUID,
        dateTimeClient: String,
        alertState: CloudAlertState,
        productDataSource: SourceStream,
        deviceID: String?,
    ) {
        // The cloud alert type picks which conversion supplies the alert name. If that conversion
        // returns null, the function returns early and no share event is posted.
        val alertType: CloudAlertType = alertIdentifier.toCloudAlertType()

        val share: ShareAlertEventRecord =
            when (alertType) {
                is CloudAlertType.FixedAlertType -> {
                    val cloudAlert =
                        alertType.fromAlertTypes() ?: return
                    ShareAlertEventRecord(
                        alertId = uuid.toString(),
                        recordedTime = dateTimeClient,
                        alertName = cloudAlert,
                        alertState = alertState,
                        sourceStream = productDataSource,
                        txSw = deviceID,
                    )
                }

                is CloudAlertType.GlucoseAlertType -> {
                    val cloudAlert =
                        alertType.fromGlucoseAlertType() ?: return
                    ShareAlertEventRecord(
                        alertId = uuid.toString(),
                        recordedTime = dateTimeClient,
                        alertName = cloudAlert,
                        alertState = alertState,
                        sourceStream = productDataSource,
                        txSw = deviceID,
                    )
                }

                is CloudAlertType.PushNotificationType -> {
                    val cloudAlert =
                        alertType.toPushNotificationAlert() ?: return
                    ShareAlertEventRecord(
                        alertId = uuid.toString(),
                        recordedTime = dateTimeClient,
                        alertName = cloudAlert,
                        alertState = alertState,
                        sourceStream = productDataSource,
                        txSw = deviceID,
                    )
                }
            }

        // The post runs asynchronously on appScope, so logAlertChange returns before it finishes.
        // The caller never sees any error thrown by postAlertEvent.
        appScope.launch {
            shareServiceProvider.shareService().postAlertEvent(share, alertType)
        }
    }

    /**
     * Activated maps to ActiveAlarming, Acknowledged to ActiveSnoozed and Cleared to Inactive.
     * Every other change type maps to Unknown, NoChange included, although logIncomingAlerts
     * filters NoChange out before this is reached.
     */
    private fun ChangeType.toAlertState(): CloudAlertState =
        when (this) {
            is ChangeType.Activated -> CloudAlertState.ActiveAlarming
            is ChangeType.Acknowledged -> CloudAlertState.ActiveSnoozed
            is ChangeType.Cleared -> CloudAlertState.Inactive
            else -> CloudAlertState.Unknown
        }
}
