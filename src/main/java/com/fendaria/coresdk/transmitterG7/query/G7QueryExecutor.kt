/*
 * Runs one query cycle against a transmitter over BLE and publishes what it gathered as one
 * immutable G7TxRecord. A coroutine started at construction feeds user commands from the
 * subscriber into a CommandQueue. performQuery then works through static info, that queue, the
 * sensor reading, calibration bounds, the device list, backfill and diagnostics, filling a mutable
 * per-cycle record. Static info, time offset, session start and download flags live in the cache
 * delegate across cycles, while the record is replaced after each publish. Exceptions are turned
 * into communication errors or a failure flag, and a record is published either way.
 */
package com.fendaria.coresdk.transmitterG7.query

import com.fendaria.coresdk.blecommunication.error.BleException
import com.fendaria.coresdk.blecommunication.error.ErrorState
import com.fendaria.coresdk.blecommunication.protocol.IBleCommunication
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.coresdk.transmitterG7.G7AlgorithmState
import com.fendaria.coresdk.transmitterG7.G7CalibrationBounds
import com.fendaria.coresdk.transmitterG7.G7CalibrationStatus
import com.fendaria.coresdk.transmitterG7.G7CommunicationError
import com.fendaria.coresdk.transmitterG7.G7DeviceList
import com.fendaria.coresdk.transmitterG7.G7DiagnosticReading
import com.fendaria.coresdk.transmitterG7.G7EncryptionInfo
import com.fendaria.coresdk.transmitterG7.G7ManualStopReason
import com.fendaria.coresdk.transmitterG7.G7Reading
import com.fendaria.coresdk.transmitterG7.G7StaticInfo
import com.fendaria.coresdk.transmitterG7.G7StopSensorStatus
import com.fendaria.coresdk.transmitterG7.G7TxConfiguration
import com.fendaria.coresdk.transmitterG7.G7UserCmdRequest
import com.fendaria.coresdk.transmitterG7.IBleSubcribable
import com.fendaria.coresdk.transmitterG7.IG7TxRecordProvider
import com.fendaria.coresdk.transmitter.command.StreamException
import com.fendaria.coresdk.transmitterG7.command.CommandQueue
import com.fendaria.coresdk.transmitterG7.error.TransmitterFailure
import com.fendaria.coresdk.transmitterG7.models.G7TxRecord
import com.fendaria.coresdk.transmitterG7.persistence.G7ControllerCacheDelegate
import com.fendaria.coresdk.transmitterG7.pubsub.ITxPublisher
import com.fendaria.coresdk.transmitterG7.pubsub.ITxSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.ClosedReceiveChannelException

/**
 * The default command queue is seeded from the persisted user requests, so commands pending before
 * a restart are still processed.
 */
class G7QueryExecutor internal constructor(
    coroutineScope: CoroutineScope,
    internal val cacheDelegate: G7ControllerCacheDelegate,
    private val configuration: G7TxConfiguration,
    private val systemTimeMillis: () -> Long,
    private val eventPublisher: ITxPublisher,
    internal val commandSubscriber: ITxSubscriber,
    private val recordProvider: IG7TxRecordProvider,
    private val developerLogger: IDeveloperLogger,
    internal val commandQueue: CommandQueue = CommandQueue(cacheDelegate.userCmdRequests)
) : ITxQueryExecutor {

    /**
     * Reads the persisted list rather than the live queue, so it changes only when
     * processCommandQueue writes the queue back; it is empty when nothing is cached.
     */
    override val pendingCommandRequests: List<G7UserCmdRequest>
        get() = cacheDelegate.userCmdRequests ?: emptyList()
    override val staticInfo: G7StaticInfo? get() = mutableStaticInfo
    override val isCalibrationPending: Boolean get() = commandQueue.isCalibrationPending()
    override val isStopPending: Boolean get() = commandQueue.isStopPending()

    init {
        // Queues user commands received from the subscriber and persists the pending list.
        coroutineScope.launch(CoroutineContextName("")) {
            listenForCommands(coroutineScope)
        }
    }

    /**
     * Starts from the cached value, so the transmitter is asked for static info only while neither
     * the cache nor an earlier cycle supplied it.
     */
    private var mutableStaticInfo: G7StaticInfo? = cacheDelegate.g7StaticInfo

    /**
     * Per-cycle accumulator: each step of performQuery writes its field here, and publishScwRecord
     * swaps in a fresh instance after publishing.
     */
    private var txRecordModel: MutableG7TxRecord = MutableG7TxRecord()

    /**
     * A null list means no errors this cycle; the list is created on the first error and appended
     * to afterwards.
     */
    private fun addCommunicationError(error: G7CommunicationError) {
        txRecordModel.communicationErrors?.add(error) ?: run {
            txRecordModel.communicationErrors = mutableListOf(error)
        }
    }

    /**
     * Runs when the transmitter reports failure. It gets encryption info if it is still missing,
     * marks diagnostics for download, then reads diagnostics from the failure's tx time.
     * Encryption state is checked again after the fetch, so diagnostics are read only once it
     * counts as downloaded. Any error here becomes a Streaming communication error.
     */
    private suspend fun forceDownloadOnTxFailure(txFailure: TransmitterFailure) {
        try {
            if (!cacheDelegate.isEncryptionInfoDownloaded) {
                txRecordModel.encryptionInfo = recordProvider.getEncryptionInfo()
            }
            cacheDelegate.setDiagnosticDataDownloadFlag(true)
            if (cacheDelegate.isEncryptionInfoDownloaded) {
                txRecordModel.diagnosticInfo = recordProvider.getDiagnosticInfo(txFailure.txTime)
            }
        } catch (e: Exception) {
            developerLogger.e("", "${e.message}${e.printStackTrace()}")
            addCommunicationError(G7CommunicationError.Streaming)
        }
    }

    private suspend fun processCommandQueue(recordProvider: IG7TxRecordProvider) {
        // With no offset cached yet, such as before any reading, commands are processed with an
        // offset of 0.
        val offset = cacheDelegate.transmitterTimeOffset ?: 0u
        if (commandQueue.process(recordProvider, offset, {
            txRecordModel.stopCommandResponse = it
        }, {
            txRecordModel.calibrationResponse = it
        })) {
            // The persisted list is rewritten only when process reports true, keeping
            // pendingCommandRequests in step with the queue.
            cacheDelegate.userCmdRequests = commandQueue.getUserCmdRequests()
        }
    }

    /**
     * Copies the accumulated fields into a G7TxRecord, taking the serial number from static info,
     * and publishes it.
     */
    private suspend fun publishScwRecord() {
        G7TxRecord(
            txSerialNumber = mutableStaticInfo?.serialNumber,
            txTime = txRecordModel.txTime,
            transmitterTimeOffset = txRecordModel.transmitterTimeOffset,
            txFailure = txRecordModel.txFailed,
            staticInfo = mutableStaticInfo,
            communicationErrors = txRecordModel.communicationErrors,
            sensorReading = txRecordModel.sensorReading,
            calibrationBounds = txRecordModel.calibrationBounds,
            deviceList = txRecordModel.deviceList,
            backfillData = txRecordModel.backfillData,
            encryptionInfo = txRecordModel.encryptionInfo,
            diagnosticInfo = txRecordModel.diagnosticInfo,
            stopCommandResponse = txRecordModel.stopCommandResponse,
            calibrationResponse = txRecordModel.calibrationResponse)
            .let { scwTxEvent -> eventPublisher.publish(scwTxEvent) }
        // Reset after publishing, so nothing from this cycle leaks into the next record.
        txRecordModel = MutableG7TxRecord()
    }

    override suspend fun performQuery(bleCommunication: IBleCommunication) {
        developerLogger.i("", "")
        var shouldStopSensor = false
        // Order matters: commands run before the reading, using the previous cycle's offset.
        // Backfill and diagnostics depend on whether a reading arrived.
        try {
            if (recordProvider is IBleSubcribable) {
                recordProvider.subscribe(bleCommunication)
            }

            if (mutableStaticInfo == null) {
                mutableStaticInfo = recordProvider.getStaticInfo()
                cacheDelegate.g7StaticInfo = staticInfo
                developerLogger.d("", "$staticInfo")
                // Stream size and rate are logged only in the cycle that fetches static info.
                recordProvider.getStreamSizeAndRate()?.let { results ->
                    results.streamSize?.let { developerLogger.i("", "$it") }
                    results.streamSpeed?.let { developerLogger.i("", "$it") }
                }
            }
            processCommandQueue(recordProvider)

            recordProvider.getSensorReading()?.let { reading ->
                developerLogger.i("", "$reading")
                txRecordModel.txTime = recordProvider.txTime
                txRecordModel.sensorReading = reading
                // Offset is wall-clock seconds minus transmitter seconds. For example, 1,000,000 s
                // now and txTime 400,000 gives 600,000, which is cached for command processing in
                // later cycles.
                val offset = maxOf(
                    TimeUnit.MILLISECONDS.toSeconds(systemTimeMillis()).toUInt() - txRecordModel.txTime,
                    0u
                )
                cacheDelegate.transmitterTimeOffset = offset
                txRecordModel.transmitterTimeOffset = offset
                // A session failed with an invalid EGV gets stopped below.
                if (reading.algorithmState ==
                    G7AlgorithmState.SessionFailed(G7AlgorithmState.SessionFailedSecondary.InvalidEGV)
                ) {
                    shouldStopSensor = true
                }
                // Thrown after the reading and offset are stored, so the published record still
                // carries them; the remaining steps are skipped.
                if (recordProvider.txFailure) {
                    throw TransmitterFailure(txRecordModel.txTime)
                }
            }

            recordProvider.getCalibrationBounds()?.let { bounds ->
                developerLogger.i("", "$bounds")
                val sessionStartTime = cacheDelegate.sessionStartTime
                // A new session signature means a new session: diagnostics need downloading again.
                if (sessionStartTime == null || sessionStartTime != bounds.sessionSignature) {
                    cacheDelegate.setDiagnosticDataDownloadFlag(true)
                    cacheDelegate.sessionStartTime = bounds.sessionSignature
                }
                txRecordModel.calibrationBounds = bounds
            }

            // The stop is queued after calibration bounds are read and processed at once, so its
            // response lands in this cycle's record.
            if (shouldStopSensor) {
                developerLogger.i("", "")
                commandQueue.queueCommand(
                    G7UserCmdRequest.StopSensor(systemTimeMillis(), G7ManualStopReason.StoppedByDisplay)
                )
                processCommandQueue(recordProvider)
            }

            recordProvider.getDeviceList()?.let { deviceList ->
                developerLogger.i(
                    "",
                    "${deviceList.maxDevices}${deviceList.connectedDevices}${deviceList.restrictionsMask}"
                )
                txRecordModel.deviceList = deviceList
            }

            // Backfill is requested only when this cycle produced a reading and backfill is
            // configured; an empty result leaves the field null.
            if (txRecordModel.sensorReading != null && configuration.backfillTime > 0u) {
                val backfillData = recordProvider.getBackfillData()
                if (!backfillData.isNullOrEmpty()) {
                    txRecordModel.backfillData = backfillData
                }
            }

            // If encryption info is still not downloaded after the fetch, no diagnostics are read
            // this cycle.
            if (configuration.downloadDiagnosticData) {
                if (!cacheDelegate.isEncryptionInfoDownloaded) {
                    txRecordModel.encryptionInfo = recordProvider.getEncryptionInfo()
                }
                if (cacheDelegate.isEncryptionInfoDownloaded) {
                    val diagnosticInfo = if (txRecordModel.sensorReading != null) {
                        // Diagnostics are read only when a reading arrived, using the provider's
                        // tx time from that reading.
                        recordProvider.getDiagnosticInfo(recordProvider.txTime)
                    } else {
                        null
                    }
                    if (!diagnosticInfo.isNullOrEmpty()) {
                        txRecordModel.diagnosticInfo = diagnosticInfo
                    }
                }
            }
        } catch (txFailure: TransmitterFailure) {
            // This catch precedes the general one, so a transmitter failure sets txFailed and is
            // not recorded as a communication error.
            if (configuration.downloadDiagnosticData) {
                forceDownloadOnTxFailure(txFailure)
            }
            txRecordModel.txFailed = true
        } catch (e: Exception) {
            developerLogger.e("", "${e.message}${e.printStackTrace()}")
            // Cancellation and closed-channel exceptions are only logged and add no error. A
            // BleException counts as a Timeout only when its message contains the text of
            // ErrorState.Timeout; otherwise it is Unknown.
            when (e) {
                is StreamException -> addCommunicationError(G7CommunicationError.Streaming)
                is CancellationException -> developerLogger.i("", "")
                is ClosedReceiveChannelException -> developerLogger.i("", "")
                is BleException -> addCommunicationError(
                    if (e.message?.contains(ErrorState.Timeout.toString()) == true) {
                        G7CommunicationError.Timeout
                    } else {
                        G7CommunicationError.Unknown
                    }
                )
                else -> addCommunicationError(G7CommunicationError.Unknown)
            }
        } finally {
            // Runs on success, failure and cancellation alike, so each performQuery call publishes
            // exactly one record and resets the model.
            publishScwRecord()
        }
    }

    /**
     * Defaults describe an empty cycle: txTime and offset stay 0 and every optional part stays
     * null until a step fills it.
     */
    class MutableG7TxRecord(
        var txTime: UInt = 0u,
        var transmitterTimeOffset: UInt = 0u,
        var txFailed: Boolean = false,
        var communicationErrors: MutableList<G7CommunicationError>? = null,
        var sensorReading: G7Reading? = null,
        var calibrationBounds: G7CalibrationBounds? = null,
        var deviceList: G7DeviceList? = null,
        var backfillData: List<G7Reading>? = null,
        var encryptionInfo: G7EncryptionInfo? = null,
        var diagnosticInfo: List<G7DiagnosticReading>? = null,
        var stopCommandResponse: G7StopSensorStatus? = null,
        var calibrationResponse: G7CalibrationStatus? = null
    )

    companion object {
        /**
         * Empty tag.
         */
        const val TAG = ""
    }
}
