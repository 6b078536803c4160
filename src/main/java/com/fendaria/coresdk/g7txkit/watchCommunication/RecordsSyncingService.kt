/*
 * Keeps transmitter communication records in sync between phone and watch. On the phone side,
 * construction starts a collector on the transmitter service's latest-record flow. Each emission
 * reloads the last six hours of records and pushes them as one timestamped AppContextRecordSet
 * through setApplicationContext. The receiving side hands payload strings to onDataChanged, which
 * deserializes them, drops sets not newer than the last accepted one, persists only unseen records
 * and emits their sensor readings on readingsFlow. lastSyncTime and processedTxServiceRecords are
 * unsynchronized mutable fields shared by these calls.
 */
package com.fendaria.coresdk.g7txkit.watchCommunication

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.timeprovider.TimeInterval
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.CalculatedTimeUtils
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.coresdk.cgmkit.watchcommunication.IWatchCommunication
import com.fendaria.coresdk.cgmkit.watchcommunication.WearableCapabilityConfig
import com.fendaria.coresdk.g7txkit.txservice.ITxService
import com.fendaria.coresdk.g7txkit.txservice.ITxServiceRepository
import com.fendaria.coresdk.g7txkit.txservice.models.CommunicationRecord
import com.fendaria.coresdk.g7txkit.txservice.models.TxServiceRecord
import com.fendaria.coresdk.g7txkit.txservice.models.toTxServiceRecord
import com.fendaria.coresdk.g7txkit.txstatemanager.models.G7SensorReading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch

internal class RecordsSyncingService(
    private val watchCommunication: IWatchCommunication,
    private val txService: ITxService,
    private val txServiceRepository: ITxServiceRepository,
    private val timeProvider: ITimeProvider,
    private val scope: CoroutineScope,
    private val developerLogger: IDeveloperLogger,
    val isWatch: Boolean,
    private val capabilityClientConfig: WearableCapabilityConfig
) {
    /**
     * Sender timestamp of the last accepted payload; while null it counts as 0, so any positive
     * timestamp is accepted.
     */
    private var lastSyncTime: CalculatedTime? = null
    /**
     * Overwritten on every update with the freshly fetched list.
     */
    private var txServiceRecords: List<TxServiceRecord>? = null
    private val logTag = ""
    private val syncWindow = TimeInterval.sixHours
    private val appContextKey = ""
    /**
     * Uuids already persisted from received payloads; entries are never removed, so a record
     * repeated in later payloads is persisted only once.
     */
    private var processedTxServiceRecords: MutableSet<String> = mutableSetOf()
    /**
     * With replay 1 and DROP_OLDEST, a late subscriber gets the latest reading list, and tryEmit
     * never suspends or fails.
     */
    private val readingsFlow =
        MutableSharedFlow<List<G7SensorReading>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Returns the same mutable instance, so callers can also emit into it.
     */
    val recordsSyncingServicePublisher: MutableSharedFlow<List<G7SensorReading>>
        get() = readingsFlow

    /**
     * Only the phone role subscribes and sends automatically; the watch role just logs here.
     */
    init {
        if (isWatch) {
            developerLogger.i(logTag, "")
        } else {
            addSubscribers()
        }
    }

    // Forwards every new transmitter record on the phone side to the counterpart device
    private fun addSubscribers() {
        developerLogger.d(logTag, "")
        // The collector runs as long as scope does; the emitted record itself is ignored and the
        // full window is re-queried instead.
        scope.launch(CoroutineContextName("")) {
            txService.latestTxServiceRecordFlow.onEach {
                handleTxServiceRecordUpdate()
            }.collect()
        }
    }

    /**
     * A null deserialization result returns silently; any exception from parsing or persisting is
     * logged and swallowed.
     */
    suspend fun onDataChanged(payload: String) {
        developerLogger.d(logTag, "$payload")
        try {
            val records = JsonHelper.deserializeWithSystemStateAdapter(payload, AppContextRecordSet::class.java) ?: return
            developerLogger.d(logTag, "${records.records}")
            processReceivedReadings(records)
        } catch (e: Exception) {
            developerLogger.w(logTag, "${e.stackTraceToString()}")
        }
    }

    internal suspend fun handleTxServiceRecordUpdate() {
        developerLogger.d(logTag, "")

        // With current epochTime T, records are fetched from T minus six hours onward.
        txServiceRecords =
            txService.getTxServiceRecords(timeProvider.currentTime.epochTime - syncWindow)

        txServiceRecords?.let { txServiceRecords ->
            val communicationRecord = txServiceRecords.map {
                CommunicationRecord(
                    it.uuid,
                    it.pairingCode,
                    it.txId,
                    it.communicationStartTime,
                    it.communicationEndTime,
                    it.txCommState,
                    it.txTimeOffsetInfo,
                    it.sensorReadings,
                    it.txSw,
                    it.dataSource
                )
            }
            sendDataToCounterPart(communicationRecord)
        }
    }

    private suspend fun processReceivedReadings(payload: AppContextRecordSet) {
        val receivedTimestamp = payload.timestamp.epochTime
        // Equal timestamps are rejected: with lastSyncTime 1000, a payload stamped 1000 is ignored
        // and one stamped 1001 is processed.
        if (receivedTimestamp <= (lastSyncTime?.epochTime ?: 0L)) {
            developerLogger.d(logTag, "")
            return
        }
        val receivedTxServiceRecordUuids = payload.records.map { it.toTxServiceRecord().uuid }.toMutableSet()
        // Example: received {a, b, c} with {a} already processed leaves {b, c} to persist.
        val newTxRecordIds = receivedTxServiceRecordUuids - processedTxServiceRecords
        val newRecords = payload.records.filter { it.uuidString in newTxRecordIds }

        // A record whose persist call returns null contributes no readings, yet its uuid is still
        // marked processed below.
        val readings = newRecords.mapNotNull {
            val txServiceRecord = it.toTxServiceRecord()
            txServiceRepository.persistTxServiceRecord(txServiceRecord)?.sensorReadings
        }.flatten()
        developerLogger.d(logTag, "${readings.size}")

        processedTxServiceRecords.addAll(newTxRecordIds)
        // The sender's timestamp is stored, but certainty comes from the local time provider.
        lastSyncTime = CalculatedTime(
            epochTime = receivedTimestamp,
            isCertain = timeProvider.currentTime.isCertain
        )
        // Emits even when no new readings were found, so subscribers may receive an empty list.
        readingsFlow.tryEmit(readings)
    }

    /**
     * This function sends the received data from G7 sensor.
     *
     * @param communicationRecords The records that will be synced
     */
    private suspend fun sendDataToCounterPart(communicationRecords: List<CommunicationRecord>) {
        developerLogger.d(logTag, "$communicationRecords")
        try {
            val dataToSend = AppContextRecordSet(
                timestamp = CalculatedTimeUtils.now(),
                records = communicationRecords
            )
            // The phone role targets capabilityStringFromWatch and the watch role targets
            // capabilityStringFromPhone.
            val capability = if (isWatch) {
                capabilityClientConfig.capabilityStringFromPhone
            } else {
                capabilityClientConfig.capabilityStringFromWatch
            }
            // A null result counts as success; a non-null error is neither logged nor retried.
            val error = watchCommunication.setApplicationContext(appContextKey, dataToSend, capability = capability)
            if (error == null) {
                developerLogger.d(logTag, "")
            }
        } catch (e: Exception) {
            developerLogger.w(logTag, "${e.stackTraceToString()}")
        }
    }

    companion object {
        const val TAG = ""
    }
}
