/*
 * Persists the alerts service's alerting state as one stored entity per alert and rebuilds it from
 * those entities. Reads map each stored row to an AlertModel and skip rows whose alert code is
 * unknown. If no row can be used, the state comes from the factory's current alert settings, or is
 * empty when there are none. Writes convert the alerts at call time, then store them in a
 * coroutine launched on the given scope. Failures on either path, except cancellation, go to the
 * event monitor as database errors instead of being thrown.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.alertsmap.ChangeType
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.alertsservice.AlertsPersistenceDelegate
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.Alert
import com.fendaria.coresdk.cgmkit.alertsservice.models.AlertingState
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.IAlertSettingsFactory
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventListener
import com.fendaria.coresdk.cgmkit.persistence.repositories.mapExceptionToDBError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Date
import java.util.concurrent.CancellationException

/**
 * Converts this [CalculatedTime] to a [Date] holding its epoch time.
 */
fun CalculatedTime.toDate(): Date {
    return Date(this.epochTime)
}

/**
 * Keeps the alerts service's alerting state in the CgmKit database (one [AlertingStateEntity] row per
 * alert), so the alert statuses, their UUIDs and lifetime counts survive a restart of the app.
 * Without stored rows the state starts from the user's current alert settings.
 */
class AlertsServicePersistenceDelegate(
    private val coroutineScope: CoroutineScope,
    private val alertingStateDAO: AlertingStateDAO,
    private val userAlertsRepository: UserAlertsRepository,
    private val timeProvider: ITimeProvider,
    private val eventMonitor: PersistenceEventListener,
    private val alertSettingsFactory: IAlertSettingsFactory
) : AlertsPersistenceDelegate {

    // Writes are launched; the lock keeps them in the order the alerts service made them
    private val writeLock = Mutex()

    /**
     * Blocks the calling thread until the stored state has been read, for callers that cannot
     * suspend.
     */
    override fun initializeAlertingState(): AlertingState = runBlocking { readAlertingState() }

    override suspend fun readAlertingState(): AlertingState {
        // A failed query is reported and then treated as no stored rows, so the state falls back
        // to the alert settings.
        val entities = try {
            alertingStateDAO.getAllAlertStates()
        } catch (e: Exception) {
            reportError(e)
            emptyList()
        }
        val alertModels = entities.mapNotNull { it.toAlertModel() }
        // Any usable row makes the stored state win, even if other alerts have no row.
        if (alertModels.isNotEmpty()) {
            return AlertingState(alertModels)
        }
        // With no usable rows and null settings, the state is an empty map rather than null.
        val alertSettings = alertSettingsFactory.currentSettings(userAlertsRepository)
        return if (alertSettings != null) AlertingState(alertSettings) else AlertingState(emptyMap())
    }

    override fun writeAlertingState(alertingState: AlertingState) {
        // Each alert is converted here on the caller's thread, so the launched write stores the
        // statuses as they were when this was called.
        val entities = alertingState.alertMap.keys.map { it.toEntity() }
        // Returns at once; the write finishes later, and its errors reach only the event monitor.
        coroutineScope.launch {
            writeLock.withLock {
                try {
                    alertingStateDAO.updateAlertingStates(entities)
                } catch (e: Exception) {
                    reportError(e)
                }
            }
        }
    }

    private fun reportError(e: Exception) {
        // Cancellation of the scope is not a database fault, so it is not reported.
        if (e is CancellationException) return
        eventMonitor.onPersistenceEvent(e.mapExceptionToDBError())
    }

    // A stored active status without its time is taken as starting now
    private fun AlertingStateEntity.toAlertModel(): AlertModel? {
        // The stored code is matched against the known alert identifiers; an unknown code returns
        // null, so readAlertingState drops that row.
        val alertIdentifier = AlertIdentifier.allAlertIdentifiers.firstOrNull { it.code == identifier } ?: return null
        val timestamp = statusTimestamp
        // An inactive row with a timestamp becomes ForMoreThanActivated from that time; without
        // one it becomes DefaultInactive.
        val status: AlertStatus = when (this.status) {
            AlertStatusType.InactiveDefault ->
                if (timestamp != null) AlertStatus.Inactive.ForMoreThanActivated(timestamp)
                else AlertStatus.Inactive.DefaultInactive
            AlertStatusType.ActiveNotifying ->
                AlertStatus.Active.Notifying(timestamp ?: timeProvider.getCurrentTime().toDate())
            // toEntity stores the trigger flag only for self-suspended alerts, so a non-null flag
            // here restores SelfSuspended and a null flag restores Acknowledged.
            AlertStatusType.ActiveAcknowledged -> {
                val triggerConditionMet = isTriggerConditionMet
                if (triggerConditionMet != null) {
                    AlertStatus.Active.SelfSuspended(timestamp ?: timeProvider.getCurrentTime().toDate(), triggerConditionMet)
                } else {
                    AlertStatus.Active.Acknowledged(timestamp ?: timeProvider.getCurrentTime().toDate())
                }
            }
        }
        // Restored models are marked NoChange and get an empty list, so only the status, UUID and
        // lifetime count come from storage.
        return AlertModel(alertIdentifier, uuid, lifetimeAlertCount, ChangeType.NoChange, status, emptyList())
    }

    // Self-suspended alerts are kept as acknowledged ones that carry their trigger condition
    private fun Alert.toEntity(): AlertingStateEntity = when (val status = currentStatus) {
        is AlertStatus.Inactive.DefaultInactive ->
            AlertingStateEntity(identifier.code, AlertStatusType.InactiveDefault, null, uuid, lifetimeAlertCount)
        is AlertStatus.Inactive.ForMoreThanActivated ->
            AlertingStateEntity(identifier.code, AlertStatusType.InactiveDefault, status.fmtStartTimestamp, uuid, lifetimeAlertCount)
        is AlertStatus.Active.Notifying ->
            AlertingStateEntity(identifier.code, AlertStatusType.ActiveNotifying, status.activationTimestamp, uuid, lifetimeAlertCount)
        is AlertStatus.Active.Acknowledged ->
            AlertingStateEntity(identifier.code, AlertStatusType.ActiveAcknowledged, status.acknowledgementTime, uuid, lifetimeAlertCount)
        is AlertStatus.Active.SelfSuspended ->
            AlertingStateEntity(
                identifier.code, AlertStatusType.ActiveAcknowledged, status.startTimestamp, uuid, lifetimeAlertCount,
                status.isTriggerConditionMet
            )
    }
}
