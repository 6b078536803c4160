package com.fendaria.coresdk.cgmkit.systemservice

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.BlockedState
import com.fendaria.cgmfoundation.systemstate.BlockingReason
import com.fendaria.cgmfoundation.systemstate.BlockingReasonModel
import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.CgmSystemWarning
import com.fendaria.cgmfoundation.systemstate.CgmSystemWarningModel
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.DeviceBatteryWarning
import com.fendaria.cgmfoundation.systemstate.DiskSpaceWarning
import com.fendaria.cgmfoundation.systemstate.OperationalState
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.IBleStateMonitor
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState
import com.fendaria.coresdk.cgmkit.osservices.devicebattery.IDeviceBatteryService
import com.fendaria.coresdk.cgmkit.osservices.devicebattery.models.DeviceBatteryLevelStatus
import com.fendaria.coresdk.cgmkit.osservices.diskspace.IDiskSpaceService
import com.fendaria.coresdk.cgmkit.osservices.diskspace.models.DiskSpaceStatus
import com.fendaria.coresdk.cgmkit.osservices.notificationconflictservice.INotificationConflictService
import com.fendaria.coresdk.cgmkit.osservices.notificationconflictservice.models.DndPermissionState
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventMonitor
import com.fendaria.coresdk.cgmkit.timelossstatemanager.ITimeLossService
import com.fendaria.coresdk.cgmkit.timelossstatemanager.TimeLossState
import com.fendaria.coresdk.cgmkit.txstatemanager.ITxStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Computes the state of the CGM system (blocked or operational, with its warnings) from the
 * transmitter state, the BLE state, the authorization status, the persistence errors and the
 * OS services (notification conflict, time loss, disk space, device battery), and publishes it.
 *
 * The services are the ones the orchestrator registered in [InjectedValues]; an OS service that
 * is not registered (its configuration turned it off) contributes no warning.
 */
class CgmEngine(
    private val coroutineScope: CoroutineScope,
    internal val bleStateMonitor: IBleStateMonitor,
    persistenceEventMonitor: PersistenceEventMonitor,
    private val developerLogger: IDeveloperLogger,
) : PersistenceEventMonitor.PersistenceEventMonitorListener {

    val txStateManager: ITxStateManager
        get() = InjectedValues.get(ITxStateManager::class)

    internal val authManager: IAuthManager
        get() = InjectedValues.get(IAuthManager::class)

    internal val notificationConflictService: INotificationConflictService?
        get() = InjectedValues.getValueOrNull(INotificationConflictService::class)

    internal val timeLossService: ITimeLossService?
        get() = InjectedValues.getValueOrNull(ITimeLossService::class)

    internal val diskSpaceService: IDiskSpaceService?
        get() = InjectedValues.getValueOrNull(IDiskSpaceService::class)

    internal val deviceBatteryService: IDeviceBatteryService?
        get() = InjectedValues.getValueOrNull(IDeviceBatteryService::class)

    /** The first persistence error reported, kept in every later state */
    internal var persistenceError: DBError? = null

    internal val _systemStateMutableSharedFlow: MutableSharedFlow<CgmSystemState> = MutableSharedFlow(replay = 1)

    internal var _systemState: CgmSystemState? = null

    /** A fresh calculation of the current state */
    internal val calculatedSystemState: Deferred<CgmSystemState>
        get() = coroutineScope.async { calculateCurrentState() }

    /** The latest system state; calculated now if none was calculated yet */
    val systemState: CgmSystemState
        get() = _systemState ?: calculateSystemState(
            { txStateManager.txState },
            bleStateMonitor.bleState,
            authManager.authStatus,
            notificationConflictService,
            persistenceError,
            timeLossService,
            diskSpaceService,
            deviceBatteryService
        ).also { _systemState = it }

    /** Emits each newly calculated system state */
    val systemStatePublisher: Flow<CgmSystemState>
        get() = _systemStateMutableSharedFlow.asSharedFlow()

    init {
        persistenceEventMonitor.setPersistenceEventMonitorListener(this)
        coroutineScope.launch {
            bleStateMonitor.bleStatePublisher.collect { recalculate() }
        }
    }

    /** Asks the engine to calculate and publish the system state again */
    fun recalculate() {
        coroutineScope.launch {
            computeSystemState()
        }
    }

    override fun onPersistenceEvent(persistenceError: DBError) {
        onDbError(persistenceError)
    }

    override fun onBadDataEvent(persistenceError: DBError) {
        onDbError(persistenceError)
    }

    private fun onDbError(dbError: DBError) {
        if (persistenceError == null) {
            persistenceError = dbError
        }
        coroutineScope.launch {
            processPersistenceError(dbError)
            _systemState?.let { _systemStateMutableSharedFlow.emit(it) }
        }
    }

    /** Reads an internal key without the user-key filter (see [IInternalKeysSettingsService]) */
    suspend fun <T> getKeyValueWithNoFilter(getKey: String, clazz: Class<T>): T? =
        InjectedValues.getValueOrNull(IInternalKeysSettingsService::class)?.getKeyValueWithNoFilter(getKey, clazz)

    /** Stores an internal key without the user-key filter (see [IInternalKeysSettingsService]) */
    fun setKeyValueWithNoFilter(key: String, value: Any) {
        InjectedValues.getValueOrNull(IInternalKeysSettingsService::class)?.setKeyValueWithNoFilter(key, value)
    }

    /**
     * The system is blocked while the database failed or the disk space is critical; else it is
     * operational with the transmitter state, the authorization status and the active warnings.
     */
    internal fun calculateSystemState(
        txStateGetter: () -> TxState,
        bleState: BleState,
        authStatus: AuthStatus,
        notificationConflictService: INotificationConflictService?,
        persistenceError: DBError?,
        timeLossService: ITimeLossService?,
        diskSpaceService: IDiskSpaceService?,
        deviceBatteryService: IDeviceBatteryService?
    ): CgmSystemState {
        val now = currentTime()
        val diskSpaceStatus = diskSpaceService?.calculateFreeSpace()

        val blockingReasons = mutableListOf<BlockingReasonModel>()
        if (persistenceError != null) {
            val message = persistenceError.cause?.message ?: persistenceError.toString()
            val reason = when (persistenceError) {
                is DBError.UnrecoverableSqlError -> BlockingReason.UnrecoverableError(message)
                is DBError.RecoverableSqlError, is DBError.BadData -> BlockingReason.RecoverableError(message)
            }
            blockingReasons.add(BlockingReasonModel(reason, now))
        }
        if (diskSpaceStatus == DiskSpaceStatus.Critical) {
            blockingReasons.add(BlockingReasonModel(BlockingReason.DiskSpaceCritical, now))
        }
        if (blockingReasons.isNotEmpty()) {
            return CgmSystemState.Blocked(BlockedState(blockingReasons))
        }

        val warnings = mutableListOf<CgmSystemWarning>()
        if (notificationConflictService?.calculateDndPermissionState() == DndPermissionState.Denied) {
            warnings.add(CgmSystemWarning.DndPermissionsDenied)
        }
        if (timeLossService?.calculateTimeLossState() == TimeLossState.Active) {
            warnings.add(CgmSystemWarning.TimeLoss)
        }
        when (diskSpaceStatus) {
            DiskSpaceStatus.Low -> warnings.add(CgmSystemWarning.DiskSpace(DiskSpaceWarning.Low))
            DiskSpaceStatus.VeryLow -> warnings.add(CgmSystemWarning.DiskSpace(DiskSpaceWarning.VeryLow))
            else -> Unit
        }
        if (bleState is BleState.Unavailable) {
            warnings.add(CgmSystemWarning.BleUnavailable(bleState.bleUnavailableReason))
        }
        when (deviceBatteryService?.calculateBatteryStatus()?.batteryLevelStatus) {
            DeviceBatteryLevelStatus.Low -> warnings.add(CgmSystemWarning.DeviceBattery(DeviceBatteryWarning.Low))
            DeviceBatteryLevelStatus.VeryLow -> warnings.add(CgmSystemWarning.DeviceBattery(DeviceBatteryWarning.VeryLow))
            DeviceBatteryLevelStatus.Critical -> warnings.add(CgmSystemWarning.DeviceBattery(DeviceBatteryWarning.Critical))
            else -> Unit
        }

        return CgmSystemState.Operational(
            OperationalState(
                txStateGetter(),
                authStatus,
                warnings.map { CgmSystemWarningModel(it, now) }
            )
        )
    }

    private fun currentTime(): CalculatedTime =
        InjectedValues.getValueOrNull(ITimeProvider::class)?.currentTime
            ?: CalculatedTime(System.currentTimeMillis(), false)
}
