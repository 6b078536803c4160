/*
 * Keeps a persisted alerting state, which maps each Alert to its projected AlertEntry list, and
 * recomputes it when the system state, the alert settings or an acknowledgement changes. Every
 * recompute runs one fixed pipeline: sync platform-enabled alerts, step each alert's status
 * machine, apply supersessions, apply suspensions, derive change types against earlier models,
 * give activated alerts new uuids, log, project, and persist unless the system is blocked. Callers
 * read the result as a map keyed by AlertIdentifier, merged with the partial maps of registered
 * extensions. The pipeline shares three mutable fields (alerting state, settings, internal state),
 * and only acknowledge takes the mutex around them.
 */
package com.fendaria.coresdk.cgmkit.alertsservice

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.CgmSystemStateContainer
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertEntry
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertModel
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.alertsmap.ChangeType
import com.fendaria.cgmfoundation.systemstate.sensorReading
import com.fendaria.cgmfoundation.systemstate.txState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxError
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.hasError
import com.fendaria.cgmfoundation.systemstate.txsessionstate.timestamp
import com.fendaria.cgmfoundation.systemstate.txsessionstate.txSessionState
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.Alert
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertAcknowledgementType
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertSettings
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertType
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.ForMoreThanType
import com.fendaria.coresdk.cgmkit.alertsservice.interfaces.IAlertsExtension
import com.fendaria.coresdk.cgmkit.alertsservice.interfaces.IAlertsService
import com.fendaria.coresdk.cgmkit.alertsservice.models.ActivationResult
import com.fendaria.coresdk.cgmkit.alertsservice.models.AlertingState
import com.fendaria.coresdk.cgmkit.alertsservice.models.InternalState
import com.fendaria.coresdk.cgmkit.alertsservice.models.copy
import com.fendaria.coresdk.cgmkit.alertsservice.models.getAlert
import com.fendaria.coresdk.cgmkit.alertsservice.models.replaceById
import com.fendaria.coresdk.cgmkit.alertsservice.models.toBoolean
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName

import java.time.Duration
import java.util.Date
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Implements IAlertsService for callers and TimestampDelegate for the alerts, which receive this
 * instance as `service` when evaluating triggers and projections.
 */
@ExperimentalCoroutinesApi
@FlowPreview
class AlertsService(
        private val persistenceDelegate: AlertsPersistenceDelegate,
        dataLoggingDelegate: LoggingDelegate,
        private val coroutineScope: CoroutineScope,
        private val currentSystemStateContainer: CgmSystemStateContainer,
        private var currentAlertSettings: AlertSettings,
        private val developerLogger: IDeveloperLogger
) : IAlertsService, TimestampDelegate {

    /**
     * Only acknowledge acquires this lock; refreshAlerts and calculateAlertsMap run without it.
     */
    private val sharedInputStreamLock = Mutex()

    /**
     * Initializers run in declaration order, so the persistence delegate is read during
     * construction, before the init block reconfigures the loaded state.
     */
    private var currentAlertingState: AlertingState = persistenceDelegate.initializeAlertingState()

    /**
     * Alias of this, passed to Alert methods that need the TimestampDelegate values such as
     * transmitterNotFoundTimestamp and signalLossTimestamp.
     */
    private val service: AlertsService = this
    private val alertsLogger = InternalAlertsLogger(dataLoggingDelegate)

    /**
     * Kept in registration order; when two extensions report the same identifier, the later one
     * wins in extensionsAlertsMap, and any extension entry replaces the core entry in alertsMap.
     */
    private val extensions: MutableList<IAlertsExtension> = ArrayList()

    /**
     * Starts from the constructor's container with no previous system state pair;
     * calculateAlertsMap replaces it on every call.
     */
    private var currentInternalState: InternalState = InternalState(currentSystemStateContainer, null)

    /**
     * Part of TimestampDelegate and readable by alerts through `service`; it starts as null.
     */
    override var getCalibrationNotUsedTimeStamp: Long? = null

    /**
     * Resolved from InjectedValues on every read, so a newly injected time provider takes effect
     * at the next refresh.
     */
    private val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)


    init {
        // configureSuspend returns a state and settings pair; both are stored so the held settings
        // always match the state they were applied to.
        val (newAlertingState, newAlertSettings) = currentAlertingState.configureSuspend(currentAlertSettings)
        this.currentAlertingState = newAlertingState
        this.currentAlertSettings = newAlertSettings
    }

    /**
     * Uses the current state as the baseline for change types, so only transitions made in this
     * pass are reported as Activated, Acknowledged or Cleared.
     */
    override fun refreshAlerts(): Map<AlertIdentifier, AlertModel> {
        val currentDate = Date(timeProvider.currentTime.epochTime)
        val txTimestamp = currentInternalState.currentSystemState.txState?.timestamp
        val egvTxTime = currentInternalState.currentSystemState.sensorReading?.egvTxTime
        developerLogger.d("", "" + currentDate + "" + txTimestamp + "" + egvTxTime)
        refreshAlertsWithoutPublishing(currentDate)
        return alertsMap
    }


    /**
     * Returns the alert models of the current alerting state merged with the partial alerts maps
     * of all registered extensions.
     */
    override val alertsMap: Map<AlertIdentifier, AlertModel>
        get() = alertModelsById(currentAlertingState) + extensionsAlertsMap()

    /**
     * Applies a new system state and new alert settings, resets the alerts whose settings changed
     * and recalculates all alerts.
     */
    override fun calculateAlertsMap(currentSystemStateContainer: CgmSystemStateContainer,
            newAlertSettings: AlertSettings): Map<AlertIdentifier, AlertModel> {
        // The previous pair is only kept while the local system state is operational
        val previousSystemStatePair =
                if (currentInternalState.currentSystemStatePair.localSystemState is CgmSystemState.Operational)
                    currentInternalState.currentSystemStatePair else null
        // The previous pair is handed to the new InternalState so that status checks can compare
        // against the last operational state; after a non-operational state it becomes null.
        currentInternalState = InternalState(currentSystemStateContainer, previousSystemStatePair)
        // Snapshots are taken before configureSuspend and any reset, so the change types computed
        // later compare against what callers last saw.
        val previousAlertingState = currentAlertingState.copy()
        val previousAlertSettings = currentAlertSettings.copy()
        val (newAlertingState, configuredAlertSettings) = currentAlertingState.configureSuspend(newAlertSettings)
        // When the configured settings equal the previous ones, the state returned by
        // configureSuspend is discarded and nothing is reset.
        if (previousAlertSettings != configuredAlertSettings) {
            currentAlertingState = newAlertingState
            currentAlertSettings = configuredAlertSettings
            // resetChangedAlerts reads currentAlertingState, which is why the configured state is
            // assigned on the line above first.
            currentAlertingState = resetChangedAlerts(configuredAlertSettings, previousAlertSettings)
        }

        val currentDate = Date(timeProvider.currentTime.epochTime)
        val txTimestamp = currentInternalState.currentSystemState.txState?.timestamp
        val egvTxTime = currentInternalState.currentSystemState.sensorReading?.egvTxTime
        developerLogger.d("", "" + currentDate + "" + txTimestamp + "" + egvTxTime)
        // Passing the pre-reset models means an alert reset from Notifying to DefaultInactive is
        // reported as Cleared, and one that re-triggers within this same pass is reported as
        // NoChange.
        refreshAlertsWithoutPublishing(currentDate, toAlertModels(previousAlertingState))
        return alertsMap
    }

    /**
     * Registers an extension whose partial alerts map is merged into the alerts map.
     */
    override fun registerAlertsExtension(alertsExtension: IAlertsExtension) {
        // No duplicate check is made; registering the same extension twice merges its map twice,
        // with the same result.
        this.extensions.add(alertsExtension)
    }


    /**
     * Acknowledges the alert with the given identifier.
     */
    override fun acknowledge(alertIdentifier: AlertIdentifier): Map<AlertIdentifier, AlertModel>? {
        // runBlocking blocks the calling thread until the lock is free and the refresh has
        // finished.
        return runBlocking(CoroutineContextName("")) {
            sharedInputStreamLock.withLock {
                val currentDate = Date(timeProvider.currentTime.epochTime)
                // Captured before the status is changed, so a Notifying alert that stays
                // Acknowledged after the refresh gets ChangeType.Acknowledged.
                val previousAlertModels = toAlertModels(currentAlertingState)
                val alert = currentAlertingState.alertMap.keys.firstOrNull { it.identifier == alertIdentifier }
                // Only a Notifying alert can be acknowledged; an unknown identifier or any other
                // status returns null and changes nothing.
                if (alert == null || alert.currentStatus !is AlertStatus.Active.Notifying) {
                    return@withLock null
                }
                // The stored alert's status is set directly, so the refresh's status machine
                // starts from Acknowledged at the current time.
                alert.currentStatus = AlertStatus.Active.Acknowledged(currentDate)
                refreshAlertsWithoutPublishing(currentDate, previousAlertModels)
                alertsMap
            }
        }
    }

    /**
     * NotPaired with a TransmitterNotFound error yields the tx timestamp itself; Pairing yields
     * the tx timestamp plus the pairingUnsuccessful interval, added as milliseconds (for example
     * 1_000_000 + 600_000 gives 1_600_000); every other case yields null.
     */
    override val transmitterNotFoundTimestamp: Date? get() {
        val currentSystemState = currentInternalState.currentSystemState
        if (currentSystemState is CgmSystemState.Operational) {
            val txState = currentSystemState.operationalState.txState
            if (txState is TxState.NotPaired) {
                if (txState.txNotPairedModel.hasError(TxError.TransmitterNotFound)) {
                    return Date(txState.timestamp.epochTime)
                }
                return null
            }
            if (txState is TxState.Pairing) {
                return Date(txState.timestamp.epochTime + currentAlertSettings.intervals.pairingUnsuccessful)
            }
        }
        return null
    }

    /**
     * Defined only while the session is SignalLoss or InSession: the tx timestamp plus the
     * signalLoss interval in milliseconds; a non-operational system or any other session state
     * yields null.
     */
    override val signalLossTimestamp: Date? get() {
        val currentSystemState = currentInternalState.currentSystemState
        if (currentSystemState is CgmSystemState.Operational) {
            val txState = currentSystemState.operationalState.txState
            val txSessionState = txState.txSessionState
            if (txSessionState !is TxSessionState.SignalLoss && txSessionState !is TxSessionState.InSession) {
                return null
            }
            return Date(txState.timestamp.epochTime + currentAlertSettings.intervals.signalLoss)
        }
        return null
    }

    override val alertSettings: AlertSettings
        get() = this.currentAlertSettings

    /**
     * Recomputes every alert against the current state and persists the result unless the system is blocked.
     */
    private fun refreshAlertsWithoutPublishing(currentDate: Date,
            previousAlertModels: Map<AlertIdentifier, AlertModel> = toAlertModels(currentAlertingState)) {
        // Syncing first lets newly platform-enabled alerts be stepped through the status machine
        // in this same pass.
        currentAlertingState = syncPlatformEnabledAlerts(currentAlertingState, currentAlertSettings)
        val updatedAlerts = updateAlertStatuses(currentAlertingState.alertMap.keys, currentDate)
        // Supersession works on the updated statuses, and suspension then works on the superseded
        // ones, so an alert deactivated by supersession cannot suspend others.
        val supersededAlerts = applySupersessions(updatedAlerts)
        val suspendedAlerts = applySuspensions(supersededAlerts, currentDate)
        val changedAlerts = applyChangeTypes(suspendedAlerts, previousAlertModels)
        // Uuids depend on the change types from the previous step, so the two steps must stay in
        // this order.
        val identifiedAlerts = assignNewUuids(changedAlerts)
        logAlertChanges(identifiedAlerts)
        // The projection replaces the whole state; the old entry lists are not carried over.
        currentAlertingState = AlertingState(projectAlerts(identifiedAlerts, currentDate))
        // While blocked, the new state is kept in memory but not written, so the persisted state
        // stays at the last unblocked refresh.
        if (currentInternalState.currentSystemState !is CgmSystemState.Blocked) {
            persistenceDelegate.writeAlertingState(currentAlertingState)
        }
    }

    /**
     * Each alert is copied before its status is changed, so the alerts held as keys of the current
     * state are not mutated by the status machine.
     */
    private fun updateAlertStatuses(alerts: Set<Alert>, currentDate: Date): List<Alert> {
        val updatedAlerts = ArrayList<Alert>()
        for (alert in alerts) {
            val updatedAlert = alert.copy()
            updateAlertStatus(updatedAlert, currentInternalState, currentDate, currentAlertSettings, service)
            updatedAlerts.add(updatedAlert)
        }
        return updatedAlerts
    }

    /**
     * Moves the alert through its status state machine for the given moment.
     */
    private fun updateAlertStatus(alert: Alert, internalState: InternalState, currentDate: Date,
            alertSettings: AlertSettings, service: AlertsService) {
        val attributes = alert.retrieveAlertAttributes(alertSettings)
        // A user-disabled alert is forced to DefaultInactive whatever its current status, and none
        // of its triggers are evaluated.
        if (!attributes.isUserEnabled) {
            alert.currentStatus = AlertStatus.Inactive.DefaultInactive
            return
        }
        when (val currentStatus = alert.currentStatus) {
            is AlertStatus.Active.Notifying -> {
                if (alert.isDeactivationTriggered(internalState, currentDate, service)) {
                    alert.currentStatus = AlertStatus.Inactive.DefaultInactive
                }
            }
            is AlertStatus.Active.Acknowledged -> {
                alert.inAcknowledgedState(currentStatus, internalState, currentDate,
                        attributes.alertAcknowledgementType, attributes, service)
            }
            is AlertStatus.Active.SelfSuspended -> {
                // For self-suspended alerts, isTriggerConditionMet records whether activation has
                // re-occurred while suspended, and the start timestamp is always preserved.
                val alertAcknowledgementType = attributes.alertAcknowledgementType
                val triggerConditionMet = currentStatus.isTriggerConditionMet
                if (alertAcknowledgementType is AlertAcknowledgementType.TimedAcknowledgement) {
                    // Once the timed suspension has run out, the alert notifies again only if
                    // activation is Fulfilled right now; otherwise it becomes DefaultInactive.
                    if (!alert.isSuspensionStillActive(currentStatus.startTimestamp, currentDate,
                                    alertAcknowledgementType.acknowledgementDurationMinutes)) {
                        alert.currentStatus =
                                if (alert.isActivationTriggered(internalState, currentDate, service) is ActivationResult.Fulfilled) {
                                    AlertStatus.Active.Notifying(currentDate)
                                } else {
                                    AlertStatus.Inactive.DefaultInactive
                                }
                    } else if (!alert.isDeactivationTriggered(internalState, currentDate, service)) {
                        // While still suspended and not deactivated, an activation that is newly
                        // true sets the flag without ending the suspension.
                        if (alert.isActivationTriggered(internalState, currentDate, service).toBoolean() && !triggerConditionMet) {
                            alert.currentStatus = AlertStatus.Active.SelfSuspended(currentStatus.startTimestamp, true)
                        }
                    } else if (alert.isSelfSuspended(internalState, currentDate, currentStatus, attributes, service)) {
                        if (triggerConditionMet) {
                            alert.currentStatus = AlertStatus.Active.SelfSuspended(currentStatus.startTimestamp, false)
                        }
                    } else {
                        alert.currentStatus = AlertStatus.Inactive.DefaultInactive
                    }
                } else if (alertAcknowledgementType is AlertAcknowledgementType.PermanentAcknowledgement) {
                    // Under permanent acknowledgement the alert never leaves SelfSuspended here;
                    // deactivation clears the flag and activation sets it. With any other
                    // acknowledgement type the status is left unchanged.
                    if (alert.isDeactivationTriggered(internalState, currentDate, service)) {
                        if (triggerConditionMet) {
                            alert.currentStatus = AlertStatus.Active.SelfSuspended(currentStatus.startTimestamp, false)
                        }
                    } else if (alert.isActivationTriggered(internalState, currentDate, service).toBoolean() && !triggerConditionMet) {
                        alert.currentStatus = AlertStatus.Active.SelfSuspended(currentStatus.startTimestamp, true)
                    }
                }
            }
            is AlertStatus.Inactive.DefaultInactive -> {
                val forMoreThanType = attributes.forMoreThanType
                val activationResult = alert.isActivationTriggered(internalState, currentDate, service)
                // The status uses the activation timestamp from the result, not the current date,
                // so a late evaluation keeps the true start.
                if (activationResult is ActivationResult.Fulfilled) {
                    val timestamp = activationResult.timestamp
                    when (forMoreThanType) {
                        ForMoreThanType.None -> alert.currentStatus = AlertStatus.Active.Notifying(timestamp)
                        is ForMoreThanType.ForMoreThan -> {
                            alert.currentStatus = AlertStatus.Inactive.ForMoreThanActivated(timestamp)
                            // If the for-more-than end has already passed, the alert notifies at
                            // once at that end time. For example, an end of 10:15 checked at 10:20
                            // gives Notifying(10:15). Because before is strict, an end equal to
                            // now stays ForMoreThanActivated.
                            if (alert.elapsedForMoreThanTimestamp(timestamp, forMoreThanType.fmtDurationSecs).before(currentDate)) {
                                alert.currentStatus = AlertStatus.Active.Notifying(
                                        alert.elapsedForMoreThanTimestamp(timestamp, forMoreThanType.fmtDurationSecs))
                            }
                        }
                    }
                }
            }
            is AlertStatus.Inactive.ForMoreThanActivated -> {
                alert.inForMoreThanActivatedState(alertSettings, currentStatus, internalState, currentDate,
                        attributes.forMoreThanType, currentStatus.fmtStartTimestamp, service)
            }
        }
    }

    /**
     * Deactivates active alerts that are superseded by another active alert of the same list.
     */
    private fun applySupersessions(alerts: List<Alert>): List<Alert> {
        // Checks use the statuses from before this pass, so in a chain where A is superseded by B
        // and B by C, and all three are active, both A and B become inactive.
        val supersededAlerts = ArrayList<Alert>()
        val alertSet = alerts.toSet()
        for (alert in alerts) {
            // The contains check runs before first, so first only runs for identifiers that are
            // present; superseding identifiers missing from the list are ignored.
            val isSuperseded = alert.currentStatus is AlertStatus.Active &&
                    alert.supersededBy.any { supersedingIdentifier ->
                        alerts.map { it.identifier }.contains(supersedingIdentifier) &&
                                alertSet.first { it.identifier == supersedingIdentifier }.currentStatus is AlertStatus.Active
                    }
            supersededAlerts.add(
                    if (isSuperseded) alert.copy(currentStatus = AlertStatus.Inactive.DefaultInactive) else alert.copy())
        }
        return supersededAlerts
    }

    private fun applySuspensions(alerts: List<Alert>, currentDate: Date): List<Alert> {
        // Lookups see the statuses after supersession; if identifiers are duplicated, the last
        // alert wins.
        val alertsById = alertsById(alerts)
        return alerts.map { suspendIfSuspended(it, alertsById, currentDate) }
    }

    private fun alertsById(alerts: List<Alert>): Map<AlertIdentifier, Alert> {
        val alertsById = HashMap<AlertIdentifier, Alert>()
        for (alert in alerts) {
            val alertCopy = alert.copy()
            alertsById[alertCopy.identifier] = alertCopy
        }
        return alertsById
    }

    /**
     * Deactivates a suspendable alert while one of its suspending alerts is acknowledged or self suspended
     * and its suspend time has not run out.
     */
    private fun suspendIfSuspended(alert: Alert, alertMap: Map<AlertIdentifier, Alert>, currentTime: Date): Alert {
        val alertType = alert.alertType
        if (alertType is AlertType.Suspendable) {
            for (suspendingAlert in alertType.suspendedBy) {
                // Only an Acknowledged or SelfSuspended suspending alert suspends others, starting
                // from its acknowledgement or suspension start; a missing or differently-stated
                // alert does not.
                val suspendStart = when (val status = alertMap[suspendingAlert.identifier]?.currentStatus) {
                    is AlertStatus.Active.Acknowledged -> status.lastAcknowledgedTimestamp
                    is AlertStatus.Active.SelfSuspended -> status.startTimestamp
                    else -> null
                }
                if (suspendStart != null) {
                    // For example, acknowledged at 10:00 with suspendTimeMinutes 30 gives an end
                    // of 10:30; at 10:29 the alert is forced inactive, and from 10:30 on it is
                    // not, because the comparison is strict.
                    val suspendEnd = Date(suspendStart.time +
                            Duration.ofMinutes(suspendingAlert.suspendTimeMinutes.toLong()).toMillis())
                    if (currentTime < suspendEnd) {
                        return alert.copy(currentStatus = AlertStatus.Inactive.DefaultInactive)
                    }
                }
            }
        }
        return alert.copy()
    }

    private fun applyChangeTypes(alerts: List<Alert>,
            previousAlertModels: Map<AlertIdentifier, AlertModel>): List<Alert> {
        val changedAlerts = ArrayList<Alert>()
        for (alert in alerts) {
            // Without a previous model the alert is compared with itself, which always gives
            // NoChange.
            val previousModel = previousAlertModels[alert.identifier] ?: toAlertModel(alert, emptyList())
            val currentModel = toAlertModel(alert, emptyList())
            changedAlerts.add(alert.copy(changeType = determineChangeType(previousModel, currentModel)))
        }
        return changedAlerts
    }

    /**
     * Order matters: Inactive to Notifying and Acknowledged or SelfSuspended to Notifying are both
     * Activated, Notifying to Acknowledged is Acknowledged, and any other Active to Inactive is
     * Cleared. Every other pair, such as Notifying to SelfSuspended, is NoChange.
     */
    private fun determineChangeType(previousModel: AlertModel, currentModel: AlertModel): ChangeType {
        return if (previousModel.status is AlertStatus.Inactive && currentModel.status is AlertStatus.Active.Notifying) {
            ChangeType.Activated
        } else if (previousModel.status is AlertStatus.Active.Notifying
                && currentModel.status is AlertStatus.Active.Acknowledged) {
            ChangeType.Acknowledged
        } else if ((previousModel.status is AlertStatus.Active.Acknowledged
                        || previousModel.status is AlertStatus.Active.SelfSuspended)
                && currentModel.status is AlertStatus.Active.Notifying) {
            ChangeType.Activated
        } else if (previousModel.status is AlertStatus.Active && currentModel.status is AlertStatus.Inactive) {
            ChangeType.Cleared
        } else {
            ChangeType.NoChange
        }
    }

    /**
     * Gives every newly activated alert a fresh uuid and counts the activation.
     */
    private fun assignNewUuids(alerts: List<Alert>): List<Alert> {
        val identifiedAlerts = ArrayList<Alert>()
        for (alert in alerts) {
            // Each activation, including a re-alert after acknowledgement, gets a new uuid and
            // increments lifetimeAlertCount, for example from 3 to 4; the when is an expression,
            // so a new ChangeType must be handled here.
            identifiedAlerts.add(when (alert.changeType) {
                is ChangeType.Activated -> alert.copy(uuid = UUID.randomUUID().toString(),
                        lifetimeAlertCount = alert.lifetimeAlertCount + 1)
                is ChangeType.Acknowledged, is ChangeType.Cleared, is ChangeType.NoChange -> alert.copy()
            })
        }
        return identifiedAlerts
    }

    private fun logAlertChanges(alerts: List<Alert>): List<Alert> {
        val currentSystemState = currentInternalState.currentSystemState
        val loggedAlerts = ArrayList<Alert>()
        for (alert in alerts) {
            // Detection and clearing are logged together with the current system state; NoChange
            // alerts are not logged.
            when (alert.changeType) {
                is ChangeType.Activated -> alertsLogger.logAlertDetected(alert, currentSystemState)
                is ChangeType.Acknowledged -> alertsLogger.logAlertAcknowledged(alert)
                is ChangeType.Cleared -> alertsLogger.logAlertCleared(alert, currentSystemState)
                is ChangeType.NoChange -> {}
            }
        }
        return loggedAlerts
    }

    private fun projectAlerts(alerts: List<Alert>, currentDate: Date): Map<Alert, List<AlertEntry>> {
        val projectedAlerts = HashMap<Alert, List<AlertEntry>>()
        for (alert in alerts) {
            // Projection depends on the current settings, date and system state, so it must run
            // after those fields are updated for this pass.
            val alertCopy = alert.copy()
            projectedAlerts[alertCopy] = alertCopy.projectAlert(currentAlertSettings, currentDate, service,
                    currentInternalState.currentSystemState)
        }
        return projectedAlerts
    }

    /**
     * Adds the platform enabled alerts that are missing and removes the ones that are not platform enabled.
     */
    private fun syncPlatformEnabledAlerts(alertingState: AlertingState, alertSettings: AlertSettings): AlertingState {
        val alertsToAdd = ArrayList<Alert>()
        val alertsToRemove = ArrayList<Alert>()
        val alertMap = alertingState.alertMap.copy()
        // Every known identifier is checked: platform-enabled ones missing from the state are
        // added as DefaultInactive with no entries, provided getAlert can build them, and present
        // ones that are not platform enabled are removed.
        for (identifier in AlertIdentifier.allAlertIdentifiers) {
            if (alertSettings.getAlertAttributes(identifier).isPlatformEnabled) {
                val existingAlert = alertMap.keys.firstOrNull { it.identifier == identifier }
                val newAlert = getAlert(identifier, AlertStatus.Inactive.DefaultInactive)
                if (existingAlert == null && newAlert != null) {
                    alertsToAdd.add(newAlert)
                }
                continue
            }
            val existingAlert = alertMap.keys.firstOrNull { it.identifier == identifier }
            if (existingAlert != null) {
                alertsToRemove.add(existingAlert)
            }
        }
        // When nothing changes, a state wrapping the copied map is still returned, so callers
        // never share the input map.
        if (alertsToAdd.isEmpty() && alertsToRemove.isEmpty()) {
            return AlertingState(alertMap)
        }
        val updatedAlertMap = alertMap.toMutableMap()
        for (alert in alertsToAdd) {
            updatedAlertMap[alert] = emptyList()
        }
        for (alert in alertsToRemove) {
            updatedAlertMap.remove(alert)
        }
        return AlertingState(updatedAlertMap)
    }

    private fun resetChangedAlerts(newAlertSettings: AlertSettings, previousAlertSettings: AlertSettings): AlertingState {
        var alertingState = currentAlertingState.copy()
        // Only these eight identifiers are reset when their attributes differ; changes to any
        // other alert's settings keep that alert's status.
        for (identifier in listOf(AlertIdentifier.UrgentLowGlucose, AlertIdentifier.UrgentLowSoonGlucose,
                AlertIdentifier.LowGlucose, AlertIdentifier.HighGlucose, AlertIdentifier.RisingFastGlucose,
                AlertIdentifier.FallingFastGlucose, AlertIdentifier.SignalLoss, AlertIdentifier.BriefSensorIssue)) {
            if (newAlertSettings.getAlertAttributes(identifier)
                            .isDifferent(previousAlertSettings.getAlertAttributes(identifier))) {
                // Each reset builds a new state from the result of the previous one, so several
                // resets accumulate.
                alertingState = resetAlert(identifier, alertingState)
            }
        }
        return alertingState
    }

    private fun resetAlert(alertIdentifier: AlertIdentifier, alertingState: AlertingState): AlertingState {
        // A missing alert leaves the state unchanged apart from being copied; a present one is
        // replaced by identifier with its status set to DefaultInactive.
        val alert = alertingState.alertMap.keys.firstOrNull { it.identifier == alertIdentifier }
        if (alert != null) {
            val resetAlert = alert.copy(currentStatus = AlertStatus.Inactive.DefaultInactive)
            val alertMap = alertingState.alertMap.copy().toMutableMap()
            alertMap.replaceById(alertIdentifier, resetAlert)
            return AlertingState(alertMap)
        }
        return alertingState.copy()
    }

    private fun toAlertModel(alert: Alert, alertEntries: List<AlertEntry>): AlertModel {
        return AlertModel(alert.identifier, alert.uuid, alert.lifetimeAlertCount, alert.changeType,
                alert.currentStatus, alertEntries)
    }

    /**
     * Entries come from the state's map, defaulting to empty; if two alerts share an identifier,
     * the one iterated last wins.
     */
    private fun toAlertModels(alertingState: AlertingState): Map<AlertIdentifier, AlertModel> {
        val alertModels = HashMap<AlertIdentifier, AlertModel>()
        for (alert in alertingState.alertMap.keys) {
            val alertEntries = alertingState.alertMap[alert] ?: emptyList()
            alertModels[alert.identifier] = toAlertModel(alert, alertEntries)
        }
        return alertModels
    }

    private fun alertModelsById(alertingState: AlertingState): Map<AlertIdentifier, AlertModel> {
        // Same mapping as toAlertModels; mapKeys keeps the last alert when identifiers collide.
        return alertingState.alertMap
                .mapValues { (alert, alertEntries) ->
                    AlertModel(alert.identifier, alert.uuid, alert.lifetimeAlertCount, alert.changeType,
                            alert.currentStatus, alertEntries)
                }
                .mapKeys { it.key.identifier }
    }

    private fun extensionsAlertsMap(): Map<AlertIdentifier, AlertModel> {
        // Starts empty, so with no extensions the core map is returned unchanged.
        var partialAlertsMap: Map<AlertIdentifier, AlertModel> = LinkedHashMap()
        for (extension in extensions) {
            partialAlertsMap = partialAlertsMap + extension.partialAlertsMap
        }
        return partialAlertsMap
    }

    private fun toAlert(alertModel: AlertModel): Alert? {
        // Returns null when getAlert cannot build an alert for the identifier and status.
        return getAlert(alertModel.identifier, alertModel.status, alertModel.uuid, alertModel.lifetimeAlertCount,
                alertModel.changeType)
    }

    private fun toAlertingState(alertModels: Map<AlertIdentifier, AlertModel>): AlertingState {
        val alertMap = LinkedHashMap<Alert, List<AlertEntry>>()
        // Models whose alert cannot be rebuilt are dropped; if two models build equal alerts,
        // associate keeps the last one's entries.
        val projectedAlerts = alertModels.entries.associate { toAlert(it.value) to it.value.alertEntries }
        for ((alert, alertEntries) in projectedAlerts) {
            if (alert != null) {
                alertMap[alert] = alertEntries
            }
        }
        return AlertingState(alertMap)
    }

    companion object {
        const val TAG: String = ""
    }
}
