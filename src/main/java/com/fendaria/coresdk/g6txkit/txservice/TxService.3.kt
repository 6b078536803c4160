/*
 * Acts as the transmitter service: it exposes state flows for the latest communication record, the
 * activation flag and the event log, and reads live session and command state from the transmitter
 * controller. Record, reading and pairing-start queries go to TxServiceRepository, each filtered
 * by a communication state chosen here. Live reads run on the injected dispatcher, which defaults
 * to IO. If the controller's device info cannot be read, the result of getTxStateInfo() is
 * returned instead. Accessing txManager before it is assigned throws, so controller-dependent
 * calls need it set first.
 */
package com.fendaria.coresdk.g6txkit.txservice

import android.content.Context
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.blecommunication.BleAdapterState
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ticktimes.ITxTickTimeProvider
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.g6txkit.txservice.models.CommandState
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecordBuilder
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommState
import com.fendaria.coresdk.g6txkit.txservice.models.TxEventLogInfo
import com.fendaria.coresdk.g6txkit.txservice.models.TxPairingStartRecord
import com.fendaria.coresdk.g6txkit.txstatemanager.models.G6CalibrationStrategy
import com.fendaria.coresdk.transmitter.G6Delegate
import com.fendaria.coresdk.transmitter.TxManagerG6
import com.fendaria.coresdk.transmitter.command.EventType
import com.fendaria.coresdk.transmitter.command.G6UserCommandDelegate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

class TxService(
    val context: Context,
    val scope: CoroutineScope,
    private val logger: IDeveloperLogger,
    private var eventLogger: IEventLogger,
    private val repository: TxServiceRepository,
    private val calibrationStrategy: G6CalibrationStrategy,
    private val tickTimeProvider: ITxTickTimeProvider,
    private var commRecordBuilder: TxCommRecordBuilder,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ITxService, G6Delegate, G6UserCommandDelegate {

    /**
     * Null until assigned; commandState() returns it unchanged, so callers must handle null.
     */
    private var commandState: CommandState? = null

    private lateinit var txManager: TxManagerG6

    /**
     * Starts as null, and observeLatestRecord filters nulls, so collectors receive nothing until a
     * first record is emitted.
     */
    private val recordFlow = MutableStateFlow<TxCommRecord?>(null)

    /**
     * Starts false and is only exposed read-only through observeActiveState.
     */
    private val activationFlow = MutableStateFlow(false)

    /**
     * Public and mutable, so any holder of the service can emit; observeTxEventLog drops null
     * values, including the initial one.
     */
    val txEventLogFlow = MutableStateFlow<TxEventLogInfo?>(null)

    private var txEventLogInfo = TxEventLogInfo()

    override fun commandState() = commandState

    override fun observeLatestRecord() = recordFlow.filterNotNull()

    override fun observeActiveState(): StateFlow<Boolean> = activationFlow.asStateFlow()

    override fun observeTxEventLog() = txEventLogFlow.filterNotNull()

    override fun getCalibrationStrategy(): G6CalibrationStrategy = calibrationStrategy

    /**
     * Throws IllegalStateException via error() when the manager has no controller, rather than
     * returning a fallback.
     */
    override suspend fun fetchTxStateInfo(): TxStateInfo = withContext(dispatcher) {
        val txController = txManager?.txController ?: error("Tx is not available to operate")

        // Each device-info read is wrapped separately, and a failure in either returns early with
        // getTxStateInfo(), so a partial TxStateInfo is never built.
        val timeSinceCommand = runCatching {
            txController.deviceInfo.timeSinceCommand
        }.getOrElse {
            logger.e(TAG, "Failed to access TxState: ${it.message}".redacted())
            return@withContext getTxStateInfo()
        }
        val sessionInfo = runCatching {
            txController.deviceInfo.sessionInfo
        }.getOrElse {
            logger.e(TAG, "Failed to access SessionInfo: ${it.message}".redacted())
            return@withContext getTxStateInfo()
        }

        // Session and command fields come from the controller, while calAppropriateness comes from
        // the repository's latest stored computation.
        TxStateInfo(
            algorithmState = sessionInfo.state,
            currentSessionType = sessionInfo.sessionType,
            lastCommandState = timeSinceCommand.commandState,
            lastCommandType = timeSinceCommand.commandType,
            calAppropriateness = repository.getLatestCalComputation()
        )
    }

    override fun onBleAdapterStateChanged(state: BleAdapterState) {
        logger.d("", "$state")
    }

    override fun onCommand(eventType: EventType) {
        // Reading the controller throws if the tx manager was never set
        txManager.txController
        logger.i("", "")
    }

    /**
     * The first record is looked up in the TxFailure state, unlike the latest-record queries,
     * which use Nominal.
     */
    override suspend fun getFirstRecord(txId: String) = repository.getFirstRecord(txId, TxCommState.TxFailure)

    override suspend fun getLatestRecord(txId: String) = repository.getLatestRecord(txId, TxCommState.Nominal)

    /**
     * This overload and getLatestNominalRecord issue the identical repository query with the
     * Nominal state and the cutoff.
     */
    override suspend fun getLatestRecord(txId: String, cutoff: Long) =
        repository.getLatestRecord(txId, TxCommState.Nominal, cutoff)

    override suspend fun getLatestNominalRecord(txId: String, cutoff: Long) =
        repository.getLatestRecord(txId, TxCommState.Nominal, cutoff)

    /**
     * The same latest-record query, restricted to records in the AuthFailure state.
     */
    override suspend fun getLatestAuthFailureRecord(txId: String, cutoff: Long) =
        repository.getLatestRecord(txId, TxCommState.AuthFailure, cutoff)

    override suspend fun getLatestTxCommRecord(txId: String) =
        repository.getLatestTxCommRecord(txId)

    override suspend fun getLastInSessionSensorRecord(txId: String, time: Long) =
        repository.getInSessionSensorRecord(txId, time)

    override suspend fun getLastInSessionReading(txId: String) = repository.getLastInSessionReading(txId)

    override suspend fun getLatestSensorReading(txId: String?) = repository.getLatestSensorReading(txId)

    override suspend fun deletePairingStart() {
        repository.deletePairingStart()
        logger.i("", "")
    }

    /**
     * Returns null when no transmitter id can be resolved, or when no pairing start is stored for
     * that id or for any transmitter.
     */
    override suspend fun fetchPairingStart(): TxPairingStartRecord? {
        // Without a connected controller the id comes from the cached controller metadata
        val txId = if (isTxAvailable() && txManager.hasTxController) {
            transmitterId
        } else {
            repository.loadTxControllerMetadata()?.txId
        } ?: return null

        val time = repository.getPairingStartTime(txId)
        if (time != null) {
            return TxPairingStartRecord(time, txId)
        }

        // Falls back to the most recently stored pairing start of any transmitter
        val entity = repository.getLatestPairingStartTime()
        if (entity != null) {
            // In this fallback, the record carries the stored entity's txId and certainty, so its
            // id may differ from the txId resolved above.
            return TxPairingStartRecord(CalculatedTime(entity.time, entity.certainty), entity.txId)
        }
        logger.e("", "")
        return null
    }

    companion object {
        const val TAG = ""
    }
}
