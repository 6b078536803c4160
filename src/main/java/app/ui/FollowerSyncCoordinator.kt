/*
 * Holds a snapshot of pen state groups in a state flow and publishes it to observers as
 * penStateFlow through mapInPenState2Recall. Callers change the snapshot with updateState,
 * updateStates and setRecallStatus. When autoSync is on, construction seeds the BLE group from the
 * BLE monitor and starts a one-shot Timer. The timer's delay is read from the repository, and when
 * it fires it stores the next recall time. checkRecall queries the pen data service and, on a
 * matching response, records an event, moves to Recalled and cancels the timer that stop also
 * cancels.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.manager.events.IEventManager
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.appco.dextherapeutics.dexpens.repositories.PenKeyValueRepository
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.IBleStateMonitor
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState
import com.fendaria.coresdk.cgmkit.pendataservice.IPenDataService
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlin.concurrent.schedule

/**
 * Keeps the current pen state snapshot, exposes it as a flow of pen states
 * and runs the periodic recall check for the pen.
 */
@CoroutineCoverageExclusion
class FollowerSyncCoordinator(
    private val scope: CoroutineScope,
    private val settings: PenSettings,
    private val repository: PenKeyValueRepository,
    private val manager: IEventManager,
    initialState: PenState,
    private val autoSync: Boolean = true
) : PenStateManager {
    /**
     * Every group starts at DefaultPenState until an update replaces it.
     */
    private var stateFlow = MutableStateFlow(
        PenStateSnapshot(DefaultPenState, DefaultPenState, DefaultPenState, DefaultPenState)
    )
    val timer = Timer()
    /**
     * Derived once from stateFlow, so observers see every later emission without the property
     * being reassigned.
     */
    override var penStateFlow: Flow<PenState> = stateFlow.mapInPenState2Recall()

    /**
     * Resolved from InjectedValues on each access rather than captured at construction.
     */
    private val timeProvider
        get() = InjectedValues.get<ITimeProvider>()
    private val bleMonitor: IBleStateMonitor
        get() = InjectedValues.get<IBleStateMonitor>()

    init {
        // The initial state is applied first, so the BLE state read below is emitted after it.
        updateState(initialState)

        if (autoSync) {
            stateFlow.value
            updateState(
                if (bleMonitor.bleState != BleState.Available) {
                    PenState.UnavailableBle
                } else {
                    PenState.AvailableBle
                }
            )
        }
        // Does nothing unless autoSync is on.
        startRecallTimer()
    }

    override fun startRecallTimer() {
        if (autoSync) {
            scope.launch {
                // A java.util.Timer schedules once per call here, and once the timer is cancelled
                // by stop or a recall, scheduling on it again throws IllegalStateException.
                timer.schedule(computeRecallDelay()) {
                    scope.launch { storeNextRecallTime() }
                }
            }
        }
    }

    override fun updateState(penState: PenState) {
        val newState = stateFlow.value.withNewPenState(penState)
        // tryEmit on a MutableStateFlow always succeeds, and an equal snapshot is not re-delivered
        // to collectors.
        stateFlow.tryEmit(newState)
    }

    /**
     * Puts the state group of every listed pen state back to its default.
     */
    override fun setRecallStatus(recallStatus: Set<PenState>) {
        var newState = stateFlow.value.copy()
        for (penState in recallStatus) {
            // A state matching none of these groups is skipped, and listing a group twice has the
            // same effect as listing it once.
            when (penState) {
                is PenBleState -> newState = newState.copy(bleState = DefaultPenState)
                is PenSyncState -> newState = newState.copy(syncState = DefaultPenState)
                is PenConnectionState -> newState = newState.copy(connectionState = DefaultPenState)
                is PenPairingState -> newState = newState.copy(pairingState = DefaultPenState)
                is PenRecallState -> newState = newState.copy(recallState = DefaultPenState)
                else -> Unit
            }
        }
        stateFlow.tryEmit(newState)
    }

    override fun stop() {
        timer.cancel()
    }

    override suspend fun updateStates(
        connectionState: PenConnectionState?,
        pairingState: PenPairingState?,
        bleState: PenBleState?,
        syncState: PenSyncState?,
        recallState: PenRecallState?
    ) {
        var currentState = stateFlow.value.copy()
        // A null argument leaves its group as it was.
        if (connectionState != null) {
            currentState = currentState.copy(connectionState = connectionState)
        }
        if (bleState != null) {
            currentState = currentState.copy(bleState = bleState)
        }
        stateFlow.emit(currentState)
    }

    /**
     * Asks the pen data service for the pen's recall status. A recalled pen
     * gets a pen event, the Recalled state and no further recall checks.
     */
    suspend fun checkRecall(recallMfr: PenManufacturer) {
        val penDataService: IPenDataService = InjectedValues.get()
        val hardwareId = settings.deviceID
        val result = penDataService.checkPenRecallStatus(hardwareId, recallMfr)

        // Failed results and a null response leave the state and timer untouched.
        if (result is Result.Success) {
            val recallResponse = result.value
            if (recallResponse?.status == "") {
                manager.createPenEvent(
                    settings,
                    PenEventLabel.RecalledPerformedByFollowerApp
                )
                // The event is created before the state change, and the timer is cancelled last so
                // no further stored recall times are written.
                updateState(PenState.Recalled)
                timer.cancel()
            }
        }
    }

    /**
     * Time left until the stored next recall check, or one minute when
     * none is stored or it is already due.
     */
    private suspend fun computeRecallDelay(): Long {
        val currentTime = timeProvider.currentTime.epochTime
        val recallTime = repository.readNextRecallSyncTime(settings.deviceID)
        // For example, a stored 0 gives 60000 ms, and now 1000 with stored 5000 gives 4000. When
        // now equals the stored time, the delay is 0 because only a strictly later time falls back
        // to one minute.
        val delay = when {
            recallTime == 0L || currentTime > recallTime -> TimeUnit.MINUTES.toMillis(1L)
            else -> recallTime - currentTime
        }
        return delay
    }

    /**
     * Stores the time of the next recall check: now plus the recall period.
     */
    suspend fun storeNextRecallTime() {
        val currentTime = timeProvider.currentTime.epochTime
        val recallPeriod = repository.readRecallPeriodicTime()
        // For example, a current time of 1000 and a period of 500 store 1500.
        val nextRecallTime = currentTime + recallPeriod
        repository.settingsService.setKeyValue(nextRecallTime, "" + settings.deviceID)
    }

    override fun startRecall(recallMfr: PenManufacturer) {
        scope.launch {
            checkRecall(recallMfr)
        }
    }

    companion object {
        const val TAG = ""
    }
}
