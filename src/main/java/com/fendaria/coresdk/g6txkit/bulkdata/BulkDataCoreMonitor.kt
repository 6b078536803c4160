/*
 * Turns transmitter data (sensor readings, start and stop command results, and diagnostic data
 * streams) into bulk-data records and hands them to a bulk data manager. The manager arrives later
 * through setBulkDataManager, which also launches a step given the inventory and connection lists.
 * Glucose records are added in launched coroutines that skip the add while the manager is unset.
 * The session and diagnostics paths call the manager directly, so it must be set before them.
 * Timestamps come from an injected time provider that is looked up again on every access.
 */
package com.fendaria.coresdk.g6txkit.bulkdata

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataGlucose
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.BulkDataSensorSession
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.CaptureSource
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.GlucoseReadingStatus
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryAccessory
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryConnection
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.SensorSessionCalibrationMode
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.SensorSessionState
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.internal.BulkDataTxDiagnostics
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.internal.TxDataSet
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.internal.TxMetaData
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.IBulkDataManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.CoroutineContextName
import com.fendaria.coresdk.g6txkit.txservice.ITxService
import com.fendaria.coresdk.g6txkit.txservice.models.G6SensorReading
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord
import com.fendaria.coresdk.transmitter.G6AlgorithmState
import com.fendaria.coresdk.transmitter.G6StartSensorStatus
import com.fendaria.coresdk.transmitter.G6StopSensorStatus
import com.fendaria.coresdk.transmitter.command.DataStreamType
import com.fendaria.coresdk.transmitter.command.G6Diagnostic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Monitor for Bulk Data that requires connection to core sent data to the Bulk Data Manager.
 *
 * @param coroutineScope A coroutine scope
 * @param txService TxService interface for Service interaction
 * @param swNumber Software number string
 * @param appVersion App Version String
 * @param devLogger Developer Logger
 */
class BulkDataCoreMonitor(
    private val coroutineScope: CoroutineScope,
    internal val txService: ITxService,
    internal val swNumber: String,
    internal val appVersion: String,
    internal val devLogger: IDeveloperLogger
){
    /**
     * Reading this before setBulkDataManager throws UninitializedPropertyAccessException in
     * logSensorSessionState and processTxDiagnostics; only the glucose path checks isInitialized
     * first.
     */
    internal lateinit var bulkDataManager: IBulkDataManager

    /**
     * Time Provider
     */
    private val timeProvider: ITimeProvider
        get() = InjectedValues.get(ITimeProvider::class)


    /**
     * Builds glucose bulk data for the sensor readings that have a certain timestamp
     */
    internal suspend fun processNewSensorReadings(requestTime: CalculatedTime, sensorReadings: List<G6SensorReading>) {
        // Readings whose timestamp is not certain are dropped here and get no glucose record.
        sensorReadings.filter {
            it.sensorReadingTimestamp.isCertain
        }.forEach {
            val egvInfo = it.egvInfo

            // The first date is the provider's time when the record is built, and the last is the
            // caller's request time. The status comes from the raw EGV and the reading's algorithm
            // state. Rate is widened to Double and the primary algorithm state to Int.
            val bulkDataGlucose = BulkDataGlucose(
                Date(timeProvider.currentTime.epochTime),
                it.txId,
                it.egvTxTime,
                Date(it.sensorReadingTimestamp.epochTime),
                egvInfo.rawEgvValue.valueInMgdl,

                egvInfo.rawPredictiveEgvValue.valueInMgdl.toUInt(),
                glucoseReadingStatus(egvInfo.rawEgvValue.valueInMgdl, it.g6AlgorithmState),
                egvInfo.rawTrendArrow, egvInfo.rawRate.toDouble(),
                egvInfo.rawPrimaryAlgorithmState.toInt(),
                egvInfo.isBackfilled,
                egvInfo.sessionStartTxTime,
                CaptureSource.Phone,
                Date(requestTime.epochTime)
            )

            // Each reading gets its own launched coroutine, so this function returns before any
            // record is added.
            coroutineScope.launch(CoroutineContextName("")) {
                // The check runs when the coroutine executes, not when the reading was processed.
                // A record built before the manager is set is discarded if the manager is still
                // unset at that moment.
                if (::bulkDataManager.isInitialized)
                    BulkDataCoreMonitorProcessNewSensorReadingsLambda(this@BulkDataCoreMonitor, bulkDataGlucose).invoke()
            }
        }
    }

    /**
     * Sets the BulkDataManager
     */
    fun setBulkDataManager(bulkDataManager: IBulkDataManager, inventoryList: List<InventoryAccessory> = ArrayList(), bleConnectedDevices: List<InventoryConnection>? = null) {
        // The field is assigned before the launch, so the launched lambda and any later direct
        // calls see this manager.
        this.bulkDataManager = bulkDataManager
        coroutineScope.launch(CoroutineContextName("")) {
            // By default the inventory list is empty and connected devices are null.
            BulkDataCoreMonitorSetBulkDataManagerLambda(this@BulkDataCoreMonitor, inventoryList, bleConnectedDevices).invoke()
        }
    }

    /**
     * A session record is written only when the executed command result maps to a session state;
     * otherwise the method returns without logging.
     */
    internal suspend fun logSensorSessionState(commRecord: TxCommRecord.Nominal) {
        val commandStart: G6StartSensorStatus? = commRecord.executedCommandResult?.startCommandResponse
        val commandStop: G6StopSensorStatus? = commRecord.executedCommandResult?.stopCommandResponse
        val sensorSessionState: SensorSessionState? = getSensorSessionState(commandStart, commandStop)

        if (sensorSessionState == null) {
            return
        }

        val staticInfo = txService.transmitterStaticInfo
        // The event id is the txId followed by the session start transmitter time, printed as an
        // unsigned 32-bit decimal. A bit pattern of all ones therefore prints as 4294967295 rather
        // than -1.
        val newSessionStartedEventId: String = commRecord.txId + "" + Integer.toUnsignedString(commRecord.currentSensorReading().egvInfo.sessionStartTxTime.toInt())

        // The millisecond transmitter time is truncated to whole seconds, so 90500 ms becomes 90.
        // Session and warm-up lengths fall back to 0u when static info is null.
        val sensorSession = BulkDataSensorSession(
            Date(timeProvider.currentTime.epochTime),
            commRecord.txId,
            TimeUnit.MILLISECONDS.toSeconds(commRecord.txTimeOffsetInfo.txTime).toUInt(),
            sensorSessionState,
            staticInfo?.sessionLengthSeconds?: 0u,
            staticInfo?.warmUpLengthSeconds?: 0u,
            newSessionStartedEventId,
            SensorSessionCalibrationMode.SensorCode)

        // A rejected record is only logged, with no retry.
        if (!bulkDataManager.addBulkData(sensorSession)) {
            devLogger.e(logTag, "")
        }
    }

    /**
     * A recognised start command status takes precedence over the stop command status
     */
    internal fun getSensorSessionState(startCmd: G6StartSensorStatus?, stopCmd: G6StopSensorStatus?): SensorSessionState? {
        // The null branch keeps this when exhaustive over the nullable enum, so a missing stop
        // response yields null.
        val sessionStateFromStop = when (stopCmd) {
            G6StopSensorStatus.StopSuccessful -> SensorSessionState.SessionStoppedOnTxFromThisDisplay
            G6StopSensorStatus.NoSessionInProgress -> SensorSessionState.NoMatchingSessionForStop
            G6StopSensorStatus.StaleStopCommand -> SensorSessionState.StaleStopCommand
            null -> null
        }

        // With start AutoCalSensorStarted and stop StopSuccessful, the result is
        // SessionStartedOnTxFromThisDisplay. With a null or unlisted start status, the stop
        // mapping is used. When both are null, the result is null and no session is logged.
        return when (startCmd) {
            G6StartSensorStatus.AutoCalSensorStarted -> SensorSessionState.SessionStartedOnTxFromThisDisplay
            G6StartSensorStatus.AutoCalSessionInProgress -> SensorSessionState.JoinedSessionOnTransmitter
            G6StartSensorStatus.TransmitterEndOfLife -> SensorSessionState.SessionStoppedDueToTxEndOfLife
            G6StartSensorStatus.StaleStartCommand -> SensorSessionState.StaleStartCommand
            else -> sessionStateFromStop
        }
    }

    /**
     * Every data set and metadata entry shares one request time read at entry. Only PrivateData
     * streams that carry raw data become data sets.
     */
    suspend fun processTxDiagnostics(diagnostics: List<G6Diagnostic>, txid: String, txStartTime: Long, hardwareRevision: Date) {
        val requestTime = Date(timeProvider.currentTime.epochTime)

        val txDataSets = mutableListOf<TxDataSet>()
        val privateDataSets = diagnostics
            .filter { it.dataType == DataStreamType.PrivateData }

        for (diagnostic in privateDataSets) {
            val rawData = diagnostic.rawData
            if (rawData != null) {
                txDataSets.add(
                    TxDataSet(
                        requestTime,
                        txid,
                        diagnostic.startTime.toUInt(),
                        diagnostic.endTime.toUInt(),
                        rawData
                    )
                )
            }
        }
        // When no usable data set exists, only a warning is logged and transmitter private data is
        // never fetched.
        if (txDataSets.size > 0) {
            val txHydrologyLoggerBufferPair = txService.getTxPrivateData(txid)
            // With no private data pair, an error is logged and nothing is sent, even though data
            // sets were built.
            if (txHydrologyLoggerBufferPair == null) {
                devLogger.e(logTag, "")
                return
            }
            val txMetaDataActivity = txHydrologyLoggerBufferPair.first.rawData
            val txMetaDataCritical = txHydrologyLoggerBufferPair.second.rawData
            // Both the activity and critical buffers need raw data. If either is null, control
            // skips the send and reaches the warning that names the txid.
            if (txMetaDataActivity != null && txMetaDataCritical != null) {
                devLogger.i(logTag, "")
                val added = bulkDataManager.addBulkData(
                    BulkDataTxDiagnostics(
                        requestTime, txid, txStartTime, hardwareRevision,
                        TxMetaData(
                            requestTime,
                            txid,
                            txMetaDataActivity
                        ),
                        TxMetaData(
                            requestTime,
                            txid,
                            txMetaDataCritical
                        ),
                        txDataSets
                    )
                )
                if (!added) {
                    devLogger.e(logTag, "")
                }
                // Returning here keeps the missing-metadata warning from also being logged after a
                // send attempt.
                return
            }
            devLogger.w(logTag, "" + txid + "")
        } else {
            devLogger.w(logTag, "")
        }
    }

    /**
     * Maps the EGV value and the algorithm state to a glucose reading status
     */
    internal fun glucoseReadingStatus(egv: UInt, algorithmState: G6AlgorithmState): GlucoseReadingStatus? {
        // The first matching branch wins, so the order sets precedence. Warm-up with EGV 39 gives
        // SensorWarmUp, not Low. EGV 5 gives OutOfCalibration in any state except warm-up.
        // TemporarySensorIssue with EGV 401 gives SensorNoise, not High. Other cases give null.
        return when {
            algorithmState == G6AlgorithmState.SensorWarmUp -> GlucoseReadingStatus.SensorWarmUp
            algorithmState == G6AlgorithmState.FirstOfTwoBgsRequired || algorithmState == G6AlgorithmState.SecondOfTwoBgsRequired || egv == 5u -> GlucoseReadingStatus.OutOfCalibration
            algorithmState == G6AlgorithmState.TemporarySensorIssue -> GlucoseReadingStatus.SensorNoise
            egv == 39u -> GlucoseReadingStatus.Low
            egv == 401u -> GlucoseReadingStatus.High
            else -> null
        }
    }

    companion object {
        /**
         * This single tag is shared by every log call in the class.
         */
        const val logTag: String = ""
    }
}
