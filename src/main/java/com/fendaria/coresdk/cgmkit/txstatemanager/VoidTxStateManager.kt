/*
 * Stands in for the transmitter state manager with fixed answers: each reading query succeeds with
 * an empty list or null, purge reports no error, and recalculate does nothing. Constructing it
 * registers a BLE monitor that reports Available. The transmitter state is built once, on first
 * access, as NotPaired with the current time, and the publisher emits that same state.
 */
package com.fendaria.coresdk.cgmkit.txstatemanager

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxError
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxNotPairedModel
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.IBleStateMonitor
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A fake implementation of [ITxStateManager]
 */
class VoidTxStateManager : ITxStateManager {
    /**
     * Looked up on each access, but read only when the state is first built, so ITimeProvider must
     * be registered before txState or the publisher is first used.
     */
    private val timeProvider get() = InjectedValues.get(ITimeProvider::class)

    /**
     * Lazy, so the timestamp is taken at first read rather than at construction, and every later
     * read returns the same object.
     */
    private val txStateLazy = lazy { createTxState() }
    private val txStatePublisherLazy = lazy { createTxStatePublisher() }

    init {
        // Runs for every new instance, registering a fresh monitor each time.
        InjectedValues.set(IBleStateMonitor::class, object : IBleStateMonitor {
            override val bleState: BleState = BleState.Available
            // Cold flow: each collector gets one Available value and then completion.
            override val bleStatePublisher: Flow<BleState> = flow { emit(bleState) }
        })
    }

    override fun getSensorReadings(
        startTime: Long,
        endTime: Long
    ): Result<List<SensorReading>, DBError> {
        return Result.Success(listOf())
    }

    override fun getSensorReadings(txId: String): Result<List<SensorReading>, DBError> {
        return Result.Success(listOf())
    }

    override fun getSensorReadings(
        txId: String,
        startTime: Long,
        endTime: Long
    ): Result<List<SensorReading>, DBError> {
        return Result.Success(listOf())
    }

    /**
     * A null txId gets the same successful null result.
     */
    override fun getLatestSensorReading(txId: String?): Result<SensorReading?, DBError> {
        return Result.Success(null)
    }

    override val txState: TxState
        get() = txStateLazy.value

    override val txStatePublisher: Flow<TxState>
        get() = txStatePublisherLazy.value

    override suspend fun purge(): DBError? {
        return null
    }

    override fun recalculate() {
    }

    private fun createTxState(): TxState {
        return TxState.NotPaired(
            object : TxNotPairedModel {
                override val timestamp: CalculatedTime = timeProvider.currentTime
                override val previousTxId: String? = null
                override val previousFoundTransmitterCount: Int? = null
                override val previousPairingCode: String? = null
                override val errors: List<TxError>? = null
            }
        )
    }

    private fun createTxStatePublisher(): Flow<TxState> {
        return flow {
            // Reading txState here creates the lazy state if nothing has read it yet.
            emit(txState)
        }
    }
}
