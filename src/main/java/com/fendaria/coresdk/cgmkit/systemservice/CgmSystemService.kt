package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.CgmSystemStateContainer
import com.fendaria.cgmfoundation.systemstate.CompositeStateEnvelope
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.coresdk.cgmkit.alertsservice.alerts.AlertSettings
import com.fendaria.coresdk.cgmkit.alertsservice.interfaces.IAlertsService
import com.fendaria.coresdk.cgmkit.cgmorchestrator.CgmCore
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.txstatemanager.ITxStateManager
import com.fendaria.coresdk.cgmkit.watchcommunication.SystemStateSyncingService
import com.fendaria.sdkutils.reflect.SystemStateCollector
import com.fendaria.sdkutils.reflect._u1acd
import com.fendaria.sdkutils.reflect._u1ad5u1acd
import com.fendaria.sdkutils.reflect._u1ad6
import com.fendaria.sdkutils.reflect._u1ad6u1acd
import com.fendaria.sdkutils.reflect._u1add_
import com.fendaria.sdkutils.reflect._u866_6
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * The CGM system service: publishes the local system state of the [cgmEngine] together with the
 * alerts the [alertsService] works out for it (and, with a watch, for the counterpart's state), reads
 * the sensor readings from the transmitter state manager and acknowledges alerts.
 */
class CgmSystemService(
    internal val cgmEngine: CgmEngine,
    private val cgmCore: CgmCore,
    internal val alertsService: IAlertsService,
    private val coroutineScope: CoroutineScope,
    internal val developerLogger: IDeveloperLogger,
    private val txStateManager: ITxStateManager,
    systemStateSyncingService: SystemStateSyncingService?
) : ICgmSystemService {

    internal var localSystemStateSyncingService: SystemStateSyncingService? = systemStateSyncingService

    internal var currentAlertSettings: AlertSettings = alertsService.alertSettings

    internal val _compositeStateMutableStateFlow: MutableStateFlow<CompositeStateEnvelope> = MutableStateFlow(
        CompositeStateEnvelope(cgmEngine.systemState, null, alertsService.alertsMap)
    )

    internal val settingsService: ISettingsService
        get() = InjectedValues.get(ISettingsService::class)

    private var counterpartJob: Job? = null

    init {
        coroutineScope.launch { collectSystemState() }
        coroutineScope.launch { collectSettingsChanges() }
        counterpartJob = coroutineScope.launch { collectCounterpartState() }
    }

    private suspend fun collectSystemState() {
        cgmEngine.systemStatePublisher
            .collectLatest { newState ->
                val message = _u1acd.`_᫋_6`(
                    "",
                    (_u1ad6.`ࡡ`() xor 0x1fa0).toShort(),
                    (_u1ad6.`ࡡ`() xor 0x37b5).toShort(),
                ) + newState
                val tag = _u1ad5u1acd.`_᫊_6`("", (_u866_6.`ࡡ`() xor 0x5617).toShort())
                developerLogger.d(tag, message)

                val alertsMap = alertsService.calculateAlertsMap(
                    CgmSystemStateContainer(newState, null),
                    currentAlertSettings,
                )

                val envelope = CompositeStateEnvelope(localSystemState, null, alertsMap)

                developerLogger.d(
                    tag,
                    _u1ad6u1acd.`_᫝_6`(
                        "",
                        (_u1add_.`ࡡ`() xor 0x1e09).inv().toShort(),
                        (_u1add_.`ࡡ`() xor 0x7382).inv().toShort(),
                    ) + envelope,
                )

                _compositeStateMutableStateFlow
                    .emit(envelope)
            }
    }

    private suspend fun collectCounterpartState() {
        localSystemStateSyncingService
            ?.counterpartStatePublisher
            ?.collect(SystemStateCollector(this))
    }

    private suspend fun collectSettingsChanges() {
        settingsService
            .settingsChangedPublisher
            .distinctUntilChanged()
            .filter { it != null }
            .mapNotNull { settingsService.currentAlertSettings() }
            .collectLatest { alertSettings: AlertSettings ->
                handleSettingsChanged(alertSettings)
            }
    }

    /**
     * Follows the counterpart state of the given syncing service from now on (none when `null`).
     */
    fun updateSystemStateSyncingService(systemStateSyncingService: SystemStateSyncingService?) {
        localSystemStateSyncingService = systemStateSyncingService
        counterpartJob?.cancel()
        counterpartJob = coroutineScope.launch { collectCounterpartState() }
    }

    /**
     * On a watch the sign-in comes from the phone: when the phone's state carries another
     * authorization status than the local one, the local state is worked out anew.
     */
    internal fun updateAuthStatusFromCompositeState(compositeState: CompositeStateEnvelope) {
        val companionState = compositeState.companionState as? CgmSystemState.Operational ?: return
        val localState = compositeState.localSystemState as? CgmSystemState.Operational
        if (localState?.operationalState?.authStatus != companionState.operationalState.authStatus) {
            cgmEngine.recalculate()
        }
    }

    override fun getSensorReadings(startMs: Long, endMs: Long): Result<List<SensorReading>, DBError> =
        txStateManager.getSensorReadings(startMs, endMs)

    override fun getSensorReadings(txId: String): Result<List<SensorReading>, DBError> =
        txStateManager.getSensorReadings(txId)

    override fun getSensorReadings(txId: String, startMs: Long, endMs: Long): Result<List<SensorReading>, DBError> =
        txStateManager.getSensorReadings(txId, startMs, endMs)

    override fun getLatestSensorReading(txId: String?): Result<SensorReading?, DBError> =
        txStateManager.getLatestSensorReading(txId)

    override fun recalculateStates() {
        cgmEngine.recalculate()
    }

    // Purges the transmitter data (the readings); the states are then worked out anew
    override suspend fun resetDatabase(vararg deleteOptions: ICgmSystemService.DeleteOption) {
        val error = txStateManager.purge()
        if (error != null) {
            cgmCore.persistenceEventMonitor.onPersistenceEvent(error)
        }
        recalculateStates()
    }

    override fun getCompositeState(): CompositeStateEnvelope = _compositeStateMutableStateFlow.value

    override fun getCompositeStatePublisher(): Flow<CompositeStateEnvelope> = _compositeStateMutableStateFlow

    override fun getLocalSystemState(): CgmSystemState = cgmEngine.systemState

    override fun getLocalSystemStatePublisher(): Flow<CgmSystemState> = cgmEngine.systemStatePublisher

    override fun acknowledge(identifier: AlertIdentifier) {
        val alerts = alertsService.acknowledge(identifier) ?: return
        coroutineScope.launch { emitAcknowledgeState(alerts) }
    }
}
